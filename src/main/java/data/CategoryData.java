/*
 * Fills a caller's list with the books of one subject, each a CategoryItem of a title and the
 * subject's icon from DrawableRes. The number after loadCategory is the subject's position, and
 * the order in which books are appended is the book position that ChapterData's loadChapters
 * methods take as their last digit. Each method appends without clearing, so calling one twice on
 * the same list lists its books twice.
 */
package data;

import android.content.Context;

import com.norletra.ncertsolutionhindi.DrawableRes;

import java.util.ArrayList;

import model.CategoryItem;

/** The books of each subject, by the subject's position in the list. */
public final class CategoryData {
    /**
     * One shared instance; callers reach the loaders through CategoryData.Companion.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * Appends two books, so for subject 0 book position 0 leads to loadChapters00 and position
         * 1 to loadChapters01.
         */
        public final void loadCategory0(Context context, ArrayList<CategoryItem> items) {
            items.add(new CategoryItem("गणित भाग 1", DrawableRes.maths));
            items.add(new CategoryItem("गणित भाग 2", DrawableRes.maths));
        }

        public final void loadCategory1(Context context, ArrayList<CategoryItem> items) {
            items.add(new CategoryItem("भौतिकी भाग 1", DrawableRes.physics));
            items.add(new CategoryItem("भौतिकी भाग 2", DrawableRes.physics));
        }

        public final void loadCategory2(Context context, ArrayList<CategoryItem> items) {
            items.add(new CategoryItem("रसायन विज्ञान भाग 1", DrawableRes.chemistry));
            items.add(new CategoryItem("रसायन विज्ञान भाग 2", DrawableRes.chemistry));
        }

        /**
         * Subject 3 has a single book, so its list holds one row and only loadChapters30 follows
         * from it.
         */
        public final void loadCategory3(Context context, ArrayList<CategoryItem> items) {
            items.add(new CategoryItem("जीव विज्ञान", DrawableRes.biology));
        }

        public final void loadCategory4(Context context, ArrayList<CategoryItem> items) {
            items.add(new CategoryItem("समष्टि अर्थशास्त्र: एक परिचय", DrawableRes.economics));
            items.add(new CategoryItem("भारतीय अर्थव्यवस्था का विकास", DrawableRes.economics));
        }

        /**
         * Three books here; position 2, the practical-work book, pairs with loadChapters52.
         */
        public final void loadCategory5(Context context, ArrayList<CategoryItem> items) {
            items.add(new CategoryItem("मानव भूगोल के मूल सिद्धांत", DrawableRes.geography));
            items.add(new CategoryItem("भारत: लोग और अर्थव्यवस्था", DrawableRes.geography));
            items.add(new CategoryItem("भूगोल में प्रयोगात्मक कार्य", DrawableRes.geography));
        }

        public final void loadCategory6(Context context, ArrayList<CategoryItem> items) {
            items.add(new CategoryItem("समकालीन विश्व राजनीति", DrawableRes.politicalScience));
            items.add(new CategoryItem("स्वतंत्र भारत में राजनीति", DrawableRes.politicalScience));
        }

        /**
         * Three history parts at positions 0 to 2, paired with loadChapters70, 71 and 72.
         */
        public final void loadCategory7(Context context, ArrayList<CategoryItem> items) {
            items.add(new CategoryItem("भारतीय इतिहास के कुछ विषय भाग 1", DrawableRes.history));
            items.add(new CategoryItem("भारतीय इतिहास के कुछ विषय भाग 2", DrawableRes.history));
            items.add(new CategoryItem("भारतीय इतिहास के कुछ विषय भाग 3", DrawableRes.history));
        }

        public final void loadCategory8(Context context, ArrayList<CategoryItem> items) {
            items.add(new CategoryItem("भारतीय समाज", DrawableRes.sociology));
            items.add(new CategoryItem("भारत में सामाजिक परिवर्तन और विकास", DrawableRes.sociology));
        }

        public final void loadCategory9(Context context, ArrayList<CategoryItem> items) {
            items.add(new CategoryItem("Flamingo", DrawableRes.english));
            items.add(new CategoryItem("Vistas", DrawableRes.english));
        }

        /**
         * Four books at positions 0 to 3, paired with loadChapters100 through loadChapters103,
         * where the subject number 10 takes two digits.
         */
        public final void loadCategory10(Context context, ArrayList<CategoryItem> items) {
            items.add(new CategoryItem("आरोह", DrawableRes.hindi));
            items.add(new CategoryItem("वितान", DrawableRes.hindi));
            items.add(new CategoryItem("अंतरा", DrawableRes.hindi));
            items.add(new CategoryItem("अंतराल", DrawableRes.hindi));
        }

        /**
         * Leaves the list as it was, so an empty list passed in stays empty and gives an adapter
         * zero items.
         */
        public final void loadCategory11(Context context, ArrayList<CategoryItem> items) {
            // No subject stands at position 11.
        }

        public final void loadCategory12(Context context, ArrayList<CategoryItem> items) {
            // No subject stands at position 12.
        }
    }
}
