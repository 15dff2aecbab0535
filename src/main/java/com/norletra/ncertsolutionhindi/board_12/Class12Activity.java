/*
 * Shows a one-column list of categories and opens a chapter list for the tapped one. onCreate
 * applies the saved theme and inflates the layout. It then sets up the toolbar, the list and a
 * banner ad, in that order. setupRecycler fills items from CategoryData according to the category
 * extra and remembers that number in category. openActivity later sends the tapped position, that
 * category and the item's title to Class12PaperActivity, which uses them to pick its chapters.
 */
package com.norletra.ncertsolutionhindi.board_12;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norletra.ncertsolutionhindi.AppConstants;
import com.norletra.ncertsolutionhindi.PdfUtils;
import com.google.android.gms.ads.AdRequest;

import adapters.CategoryAdapter;
import data.CategoryData;
import databinding.ActivityClass12Binding;
import model.CategoryItem;

import java.util.ArrayList;

public final class Class12Activity extends AppCompatActivity {
    private ActivityClass12Binding binding;
    /**
     * Filled once in setupRecycler and read by position in openActivity, so any position passed
     * there must index into this list.
     */
    private final ArrayList<CategoryItem> items = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    /**
     * Stays 0 unless setupRecycler matches the category extra to one of its cases 0 to 12; it is
     * forwarded unchanged to the next screen.
     */
    private int category;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme comes from the stored preference, or 0 when none is saved, and is applied
        // before the binding is inflated so it is in place when the views are built.
        PdfUtils.applyTheme(this, getSharedPreferences(AppConstants.Companion.getPrefsName(), MODE_PRIVATE).getInt(AppConstants.Companion.getThemeKey(), 0));
        ActivityClass12Binding inflated = ActivityClass12Binding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        setupToolbar();
        setupRecycler();
        loadBannerAd();
    }

    private final void setupToolbar() {
        setSupportActionBar(this.binding.toolbar);
        this.binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Class12Activity.closeActivity(Class12Activity.this, view);
            }
        });
        ActionBar supportActionBar = getSupportActionBar();
        // Each action bar call is guarded because getSupportActionBar may return null.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        // The title extra goes through PdfUtils.formatTitle before it is shown; a missing extra
        // reaches that call as null.
        this.binding.toolbar.setTitle(PdfUtils.formatTitle(this, getIntent().getStringExtra(AppConstants.Companion.getTitleKey())));
    }

    private static final void closeActivity(Class12Activity class12Activity, View view) {
        class12Activity.finish();
    }

    private final void setupRecycler() {
        // A tap ignores the image view and passes only its position to openActivity, always
        // targeting Class12PaperActivity.
        setCategoryAdapter(new CategoryAdapter(this.items, this, new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ImageView imageView) {
                openActivity(position, Class12PaperActivity.class);
            }
        }));
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.binding.recyclerView.setHasFixedSize(true);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == items.size() ? 2 : 1;
            }
        });
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        this.binding.recyclerView.setAdapter(getCategoryAdapter());
        // Items load only while the list is empty. An unknown category extra, such as 13, reaches
        // the default case, so the list stays empty and category keeps 0.
        if (this.items.isEmpty()) {
            switch (getIntent().getIntExtra(AppConstants.Companion.getCategoryKey(), 0)) {
                case 0:
                    this.category = 0;
                    CategoryData.Companion.loadCategory0(this, this.items);
                    return;
                case 1:
                    this.category = 1;
                    CategoryData.Companion.loadCategory1(this, this.items);
                    return;
                case 2:
                    this.category = 2;
                    CategoryData.Companion.loadCategory2(this, this.items);
                    return;
                case 3:
                    this.category = 3;
                    CategoryData.Companion.loadCategory3(this, this.items);
                    return;
                case 4:
                    this.category = 4;
                    CategoryData.Companion.loadCategory4(this, this.items);
                    return;
                case 5:
                    this.category = 5;
                    CategoryData.Companion.loadCategory5(this, this.items);
                    return;
                case 6:
                    this.category = 6;
                    CategoryData.Companion.loadCategory6(this, this.items);
                    return;
                case 7:
                    this.category = 7;
                    CategoryData.Companion.loadCategory7(this, this.items);
                    return;
                case 8:
                    this.category = 8;
                    CategoryData.Companion.loadCategory8(this, this.items);
                    return;
                case 9:
                    this.category = 9;
                    CategoryData.Companion.loadCategory9(this, this.items);
                    return;
                case 10:
                    this.category = 10;
                    CategoryData.Companion.loadCategory10(this, this.items);
                    return;
                case 11:
                    this.category = 11;
                    CategoryData.Companion.loadCategory11(this, this.items);
                    return;
                case 12:
                    this.category = 12;
                    CategoryData.Companion.loadCategory12(this, this.items);
                    return;
                default:
                    return;
            }
        }
    }

    public final CategoryAdapter getCategoryAdapter() {
        return this.categoryAdapter;
    }

    public final void setCategoryAdapter(CategoryAdapter categoryAdapter) {
        this.categoryAdapter = categoryAdapter;
    }

    /**
     * For example, tapping row 2 after category 5 was loaded sends position 2, category 5 and the
     * title of the third item in items.
     */
    private final void openActivity(int position, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(AppConstants.Companion.getPositionKey(), position);
        intent.putExtra(AppConstants.Companion.getCategoryKey(), this.category);
        intent.putExtra(AppConstants.Companion.getTitleKey(), this.items.get(position).getTitle());
        startActivity(intent);
    }

    private final void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with no extra options; the ad view comes from the layout binding.
        this.binding.adView.loadAd(adRequest);
    }
}
