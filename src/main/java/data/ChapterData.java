/*
 * Fills a caller's list with the chapters of one book, each a ChapterItem of a display title, a
 * PDF file name and the shared PATH prefix. The digits after loadChapters give the subject
 * position followed by the book position, matching the order of CategoryData's loaders, so
 * loadChapters52 is subject 5's third book and loadChapters101 is subject 10's second; every book
 * CategoryData lists has one such method. The file name is what PdfUtils.refreshDownloadState
 * looks for in a folder and what openChapter sends to the reader. Each method appends without
 * clearing the list.
 */
package data;

import java.util.ArrayList;

import model.ChapterItem;

/** The chapters of each book, by subject and book position, with NCERT's PDF file names. */
public final class ChapterData {
    /**
     * One shared instance; the loaders are reached through ChapterData.Companion.
     */
    public static final Companion Companion = new Companion();

    /**
     * Passed unchanged as the third argument of every ChapterItem here, so changing it moves all
     * books at once.
     */
    private static final String PATH = "textbook/pdf/";

    public static final class Companion {
        private Companion() {}

        /**
         * Subject 0, book 0: four chapters whose titles and file names both count from 1, lhmh101
         * to lhmh104.
         */
        public final void loadChapters00(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 संबंध एवं फलन", "lhmh101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 प्रतिलोम त्रिकोणमितीय फलन", "lhmh102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 आव्यूह", "lhmh103.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 सारणिक", "lhmh104.pdf", PATH));
        }

        /**
         * Subject 0, book 1: the titles keep the textbook's chapter numbers, starting at 7, while
         * the file names restart at 201, so a title's number cannot be used to build its file
         * name.
         */
        public final void loadChapters01(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 7 समाकलन", "lhmh201.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 8 समाकलनों के अनुप्रयोग", "lhmh202.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 9 अवकल समीकरण", "lhmh203.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 10 सदिश बीजगणित", "lhmh204.pdf", PATH));
        }

        /**
         * Subject 1, book 0: files lhph101 to lhph104 in title order; the list order is the index
         * a tapped row reports and openChapter reads with chapters.get.
         */
        public final void loadChapters10(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 वैद्युत आवेश तथा क्षेत्र", "lhph101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 स्थिरवैद्युत विभव तथा धारिता", "lhph102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 विद्युत धारा", "lhph103.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 गतिमान आवेश और चुंबकत्व", "lhph104.pdf", PATH));
        }

        /**
         * Subject 1, book 1: titles start at chapter 9 while the files run from lhph201, the same
         * split as loadChapters01.
         */
        public final void loadChapters11(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 9 किरण प्रकाशिकी एवं प्रकाशिक यंत्र", "lhph201.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 10 तरंग प्रकाशिकी", "lhph202.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 11 विकिरण तथा द्रव्य की द्वैत प्रकृति", "lhph203.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 12 परमाणु", "lhph204.pdf", PATH));
        }

        /**
         * Subject 2, book 0: four chapters, lhch101 to lhch104.
         */
        public final void loadChapters20(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 विलयन", "lhch101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 वैद्युतरसायन", "lhch102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 रासायनिक बलगतिकी", "lhch103.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 d- एवं f- ब्लॉक के तत्व", "lhch104.pdf", PATH));
        }

        /**
         * Subject 2, book 1: titles start at chapter 6 and files at lhch201, so chapter 6 is
         * lhch201.pdf and chapter 9 is lhch204.pdf.
         */
        public final void loadChapters21(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 6 हैलोऐल्केन तथा हैलोऐरीन", "lhch201.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 7 ऐल्कोहॉल, फ़ीनॉल एवं ईथर", "lhch202.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 8 ऐल्डिहाइड, कीटोन एवं कार्बोक्सिलिक अम्ल", "lhch203.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 9 ऐमीन", "lhch204.pdf", PATH));
        }

        /**
         * Subject 3 has only this book, position 0, so there is no loadChapters31.
         */
        public final void loadChapters30(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 पुष्पी पादपों में लैंगिक जनन", "lhbo101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 मानव जनन", "lhbo102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 जनन स्वास्थ्य", "lhbo103.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 वंशागति तथा विविधता के सिद्धांत", "lhbo104.pdf", PATH));
        }

        /**
         * Subject 4, book 0: chapter titles and file names both count from 1.
         */
        public final void loadChapters40(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 परिचय", "lhec101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 राष्ट्रीय आय का लेखांकन", "lhec102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 मुद्रा और बैंकिंग", "lhec103.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 आय और रोज़गार के निर्धारण", "lhec104.pdf", PATH));
        }

        /**
         * Subject 4, book 1: file names carry 2 after the letters while the titles again count
         * from 1.
         */
        public final void loadChapters41(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 स्वतंत्रता की पूर्व संध्या पर भारतीय अर्थव्यवस्था", "lhec201.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 भारतीय अर्थव्यवस्था (1950-1990)", "lhec202.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 उदारीकरण, निजीकरण और वैश्वीकरण: एक समीक्षा", "lhec203.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 भारत में मानव पूँजी का निर्माण", "lhec204.pdf", PATH));
        }

        /**
         * Subject 5, book 0, the first of three geography books: lhgy101 to lhgy104.
         */
        public final void loadChapters50(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 मानव भूगोल: प्रकृति एवं विषय क्षेत्र", "lhgy101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 विश्व जनसंख्या: वितरण, घनत्व और वृद्धि", "lhgy102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 मानव विकास", "lhgy103.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 प्राथमिक क्रियाएँ", "lhgy104.pdf", PATH));
        }

        /**
         * Subject 5, book 1: titles restart at 1, files at lhgy201.
         */
        public final void loadChapters51(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 जनसंख्या: वितरण, घनत्व, वृद्धि और संघटन", "lhgy201.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 मानव बस्तियाँ", "lhgy202.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 भू-संसाधन तथा कृषि", "lhgy203.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 जल संसाधन", "lhgy204.pdf", PATH));
        }

        /**
         * Subject 5, book 2: three chapters, lhgy301 to lhgy303; here the digit after the letters
         * is the book position plus one.
         */
        public final void loadChapters52(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 आँकड़े: स्रोत और संकलन", "lhgy301.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 आँकड़ों का प्रक्रमण", "lhgy302.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 आँकड़ों का आलेखी निरूपण", "lhgy303.pdf", PATH));
        }

        /**
         * Subject 6, book 0: files lhps101 to lhps104.
         */
        public final void loadChapters60(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 दो ध्रुवीयता का अंत", "lhps101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 सत्ता के समकालीन केंद्र", "lhps102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 समकालीन दक्षिण एशिया", "lhps103.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 अंतर्राष्ट्रीय संगठन", "lhps104.pdf", PATH));
        }

        /**
         * Subject 6, book 1: titles from 1, files from lhps201.
         */
        public final void loadChapters61(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 राष्ट्र-निर्माण की चुनौतियाँ", "lhps201.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 नियोजित विकास की राजनीति", "lhps202.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 भारत के विदेश संबंध", "lhps203.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 कांग्रेस प्रणाली: चुनौतियाँ और पुनर्स्थापना", "lhps204.pdf", PATH));
        }

        /**
         * Subject 7, book 0: the first of three history parts, chapters 1 to 4.
         */
        public final void loadChapters70(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 ईंटें, मनके तथा अस्थियाँ", "lhhs101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 राजा, किसान और नगर", "lhhs102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 बंधुत्व, जाति तथा वर्ग", "lhhs103.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 विचारक, विश्वास और इमारतें", "lhhs104.pdf", PATH));
        }

        /**
         * Subject 7, book 1: titles continue the numbering at chapter 5 while files restart, so
         * chapter 5 is lhhs201.pdf.
         */
        public final void loadChapters71(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 5 यात्रियों के नज़रिए", "lhhs201.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 6 भक्ति-सूफ़ी परंपराएँ", "lhhs202.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 7 एक साम्राज्य की राजधानी: विजयनगर", "lhhs203.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 8 किसान, ज़मींदार और राज्य", "lhhs204.pdf", PATH));
        }

        /**
         * Subject 7, book 2: chapter 9 maps to lhhs301.pdf, three chapters in all.
         */
        public final void loadChapters72(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 9 उपनिवेशवाद और देहात", "lhhs301.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 10 विद्रोही और राज", "lhhs302.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 11 महात्मा गांधी और राष्ट्रीय आंदोलन", "lhhs303.pdf", PATH));
        }

        /**
         * Subject 8, book 0: files lhsy101 to lhsy104.
         */
        public final void loadChapters80(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 भारतीय समाज: एक परिचय", "lhsy101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 भारतीय समाज की जनसांख्यिकीय संरचना", "lhsy102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 सामाजिक संस्थाएँ: निरंतरता एवं परिवर्तन", "lhsy103.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 बाज़ार एक सामाजिक संस्था के रूप में", "lhsy104.pdf", PATH));
        }

        /**
         * Subject 8, book 1: three chapters, lhsy201 to lhsy203.
         */
        public final void loadChapters81(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 संरचनात्मक परिवर्तन", "lhsy201.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 सांस्कृतिक परिवर्तन", "lhsy202.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 ग्रामीण समाज में विकास एवं परिवर्तन", "lhsy203.pdf", PATH));
        }

        /**
         * Subject 9, book 0: English titles, with files starting le instead of lh and running
         * lefl101 to lefl104.
         */
        public final void loadChapters90(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("Chapter 1 The Last Lesson", "lefl101.pdf", PATH));
            chapters.add(new ChapterItem("Chapter 2 Lost Spring", "lefl102.pdf", PATH));
            chapters.add(new ChapterItem("Chapter 3 Deep Water", "lefl103.pdf", PATH));
            chapters.add(new ChapterItem("Chapter 4 The Rattrap", "lefl104.pdf", PATH));
        }

        /**
         * Subject 9, book 1 uses its own letters, levt, with numbers starting again at 101, so the
         * digit after the letters does not follow the book position here.
         */
        public final void loadChapters91(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("Chapter 1 The Third Level", "levt101.pdf", PATH));
            chapters.add(new ChapterItem("Chapter 2 The Tiger King", "levt102.pdf", PATH));
            chapters.add(new ChapterItem("Chapter 3 Journey to the End of the Earth", "levt103.pdf", PATH));
        }

        /**
         * Subject 10, book 0: the subject number takes two digits in the name, so this is 10 then
         * 0, not 1 then 00.
         */
        public final void loadChapters100(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 आत्मपरिचय, एक गीत", "lhar101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 पतंग", "lhar102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 कविता के बहाने, बात सीधी थी पर", "lhar103.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 कैमरे में बंद अपाहिज", "lhar104.pdf", PATH));
        }

        /**
         * Subject 10, book 1: each Hindi book has its own letters, so files restart at 101 in
         * every list of this subject.
         */
        public final void loadChapters101(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 सिल्वर वैडिंग", "lhvt101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 जूझ", "lhvt102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 अतीत में दबे पाँव", "lhvt103.pdf", PATH));
        }

        /**
         * Subject 10, book 2: four chapters, lhat101 to lhat104; titles naming two poems stay one
         * string, commas included.
         */
        public final void loadChapters102(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 देवसेना का गीत, कार्नेलिया का गीत", "lhat101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 गीत गाने दो मुझे, सरोज स्मृति", "lhat102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 यह दीप अकेला, मैंने देखा, एक बूँद", "lhat103.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 4 बनारस, दिशा", "lhat104.pdf", PATH));
        }

        /**
         * Subject 10, book 3, the last book CategoryData lists for this subject: three chapters,
         * lhan101 to lhan103.
         */
        public final void loadChapters103(ArrayList<ChapterItem> chapters) {
            chapters.add(new ChapterItem("अध्याय 1 सूरदास की झोंपड़ी", "lhan101.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 2 बिस्कोहर की माटी", "lhan102.pdf", PATH));
            chapters.add(new ChapterItem("अध्याय 3 अपना मालवा: खाऊ-उजाड़ू सभ्यता में", "lhan103.pdf", PATH));
        }
    }
}
