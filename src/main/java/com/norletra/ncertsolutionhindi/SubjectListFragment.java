/*
 * Fragment that shows a one-column list of class 12 subjects and opens Class12Activity for the one
 * tapped. onCreateView inflates the view binding, and onViewCreated builds a SubjectAdapter over
 * the subjects list and fills that list. A tap passes the row position to launchSubject. The
 * binding lives only between onCreateView and onDestroyView, while the subject list lasts as long
 * as the fragment instance.
 */
package com.norletra.ncertsolutionhindi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norletra.ncertsolutionhindi.board_12.Class12Activity;

import java.util.ArrayList;
import java.util.Objects;

import adapters.SubjectAdapter;

import databinding.FragmentSubjectListBinding;

import model.SubjectItem;

public final class SubjectListFragment extends Fragment {
   public static final Companion Companion = new Companion();
   private FragmentSubjectListBinding binding;
   /**
    * Filled once per fragment instance; row positions index into it, and the order of the adds in
    * addSubjects fixes which position each subject has.
    */
   private final ArrayList<SubjectItem> subjects = new ArrayList<>();
   public SubjectAdapter adapter;

   /**
    * Puts two extras under keys from AppConstants: the tapped subject's title, and its position,
    * which is sent as the category. Tapping the second row, for example, sends the Physics entry's
    * title with category 1. A position outside the list throws IndexOutOfBoundsException from get.
    */
   private final void launchSubject(int position, Class<?> activityClass) {
      Intent intent = new Intent(this.getActivity(), activityClass);
      AppConstants.Companion constants = AppConstants.Companion;
      String key = constants.getTitleKey();
      SubjectItem subject = this.subjects.get(position);
      intent.putExtra(key, subject.getTitle());
      key = constants.getCategoryKey();
      intent.putExtra(key, position);
      this.startActivity(intent);
   }

   /**
    * Throws NullPointerException when used before onCreateView or after onDestroyView, while the
    * field is null.
    */
   private final FragmentSubjectListBinding getBinding() {
      FragmentSubjectListBinding current = this.binding;
      Objects.requireNonNull(current);
      return current;
   }

   private final void setupRecyclerView(View view) {
      Context context = this.getContext();
      // Without a context no new adapter is made, and the RecyclerView receives whatever adapter
      // the field already holds, possibly null.
      if (context != null) {
         SubjectAdapter subjectAdapter = new SubjectAdapter(this.subjects, context, new SubjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ImageView imageView) {
               SubjectListFragment.this.launchSubject(position, Class12Activity.class);
            }
         });
         this.setAdapter(subjectAdapter);
      }

      // A GridLayoutManager with a span count of 1 lays the rows out as a single column.
      GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 1);
      this.getBinding().recyclerView.setHasFixedSize(true);
      this.getBinding().recyclerView.setLayoutManager(layoutManager);
      this.getBinding().recyclerView.setAdapter(this.getAdapter());

      // When the view is recreated for a fragment instance that is still alive, the list already
      // holds its eleven entries, so this check keeps them from being added twice.
      if (this.subjects.isEmpty()) {
         this.addSubjects();
      }
   }

   // The last two arguments select the default values for the image-less fields.
   private final void addSubjects() {
      this.subjects.add(new SubjectItem("\u0915\u0915\u094d\u0937\u093e 12 \u0917\u0923\u093f\u0924 (Maths)", DrawableRes.maths, null, 0, 12, null));
      this.subjects.add(new SubjectItem("\u0915\u0915\u094d\u0937\u093e 12 \u092d\u094c\u0924\u093f\u0915 \u0935\u093f\u091c\u094d\u091e\u093e\u0928 (Physics)", DrawableRes.physics, null, 0, 12, null));
      this.subjects.add(new SubjectItem("\u0915\u0915\u094d\u0937\u093e 12 \u0930\u0938\u093e\u092f\u0928 \u0935\u093f\u091c\u094d\u091e\u093e\u0928 (Chemistry)", DrawableRes.chemistry, null, 0, 12, null));
      this.subjects.add(new SubjectItem("\u0915\u0915\u094d\u0937\u093e 12 \u091c\u0940\u0935\u0935\u093f\u091c\u094d\u091e\u093e\u0928 (Biology)", DrawableRes.biology, null, 0, 12, null));
      this.subjects.add(new SubjectItem("\u0915\u0915\u094d\u0937\u093e 12 \u0905\u0930\u094d\u0925\u0936\u093e\u0938\u094d\u0924\u094d\u0930 (Economics)", DrawableRes.economics, null, 0, 12, null));
      this.subjects.add(new SubjectItem("\u0915\u0915\u094d\u0937\u093e 12 \u092d\u0942\u0917\u094b\u0932 (Geography)", DrawableRes.geography, null, 0, 12, null));
      this.subjects.add(new SubjectItem("\u0915\u0915\u094d\u0937\u093e 12 \u0930\u093e\u091c\u0928\u0940\u0924\u093f \u0935\u093f\u091c\u094d\u091e\u093e\u0928 (Political Science) ", DrawableRes.politicalScience, null, 0, 12, null));
      this.subjects.add(new SubjectItem("\u0915\u0915\u094d\u0937\u093e 12 \u0907\u0924\u093f\u0939\u093e\u0938 (History) ", DrawableRes.history, null, 0, 12, null));
      this.subjects.add(new SubjectItem("\u0915\u0915\u094d\u0937\u093e 12 \u0938\u092e\u093e\u091c\u0936\u093e\u0938\u094d\u0924\u094d\u0930 (Sociology) ", DrawableRes.sociology, null, 0, 12, null));
      this.subjects.add(new SubjectItem("\u0915\u0915\u094d\u0937\u093e 12 \u0905\u0902\u0917\u094d\u0930\u0947\u091c\u093c\u0940 (English)", DrawableRes.english, null, 0, 12, null));
      // getString reads a string resource and throws IllegalStateException if the fragment is not
      // attached; this runs from onViewCreated, when it is attached.
      this.subjects.add(new SubjectItem("\u0915\u0915\u094d\u0937\u093e 12 " + this.getString(StringRes.hindi) + " (Hindi)", DrawableRes.hindi, null, 0, 12, null));
   }

   public final SubjectAdapter getAdapter() {
      return this.adapter;
   }

   public final void setAdapter(SubjectAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setupRecyclerView(view);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned root to the container
      // itself.
      this.binding = FragmentSubjectListBinding.inflate(inflater, container, false);
      CoordinatorLayout root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the destroyed view hierarchy be garbage-collected while the
      // fragment itself may stay on the back stack.
      this.binding = null;
   }

   /**
    * Has no members; the private constructor means only this class can create one, which it does
    * for the Companion field.
    */
   public static final class Companion {
      private Companion() {
      }
   }
}
