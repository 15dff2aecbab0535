/*
 * Holds the app's shared keys, names and settings as static fields, each produced by passing a
 * fixed long to BitStrings.toBinary while the class initializes. Static getters return the fields,
 * and the nested Companion instance forwards each of its methods to the matching static getter, so
 * callers get the same value either way. Fields with initializers are assigned first in textual
 * order, then the static block assigns the rest, so every value exists before any getter can run.
 * A few fields are non-final, and some have no getter.
 */
package com.norletra.ncertsolutionhindi;

import java.io.File;
import java.util.ArrayList;

import app.bits.BitStrings;

// Values are stored encoded and decoded when the class is loaded.
public final class AppConstants {
   /**
    * Public constants that other classes read directly without a getter; every read sees the
    * string computed once at class load, not a fresh conversion.
    */
   public static final String tag = BitStrings.toBinary(-704536510914233736L);
   public static final String label = BitStrings.toBinary(-704536536684037512L);
   public static final String header = BitStrings.toBinary(-704536558158873992L);
   public static final String footer = BitStrings.toBinary(-704536622583383432L);
   /**
    * Built during class initialization, before the fields below it are assigned; this is harmless
    * because the Companion constructor reads nothing, and its getters read the fields only when
    * called, which cannot happen until initialization has finished.
    */
   public static final Companion Companion = new Companion();
   /**
    * Private fields from here on can be reached from outside only through the getters, and only
    * those that have one.
    */
   private static final String prefix = BitStrings.toBinary(-704536674122990984L);
   private static final String titleKey = BitStrings.toBinary(-704536699892794760L);
   private static final String linkKey = BitStrings.toBinary(-704536760022336904L);
   private static final String suffix = BitStrings.toBinary(-704536798677042568L);
   private static final String subjectKey = BitStrings.toBinary(-704536841626715528L);
   private static final String positionKey = BitStrings.toBinary(-704536884576388488L);
   private static final String heading = BitStrings.toBinary(-704536944705930632L);
   private static final String nameKey = BitStrings.toBinary(-704536983360636296L);
   private static final String typeKey = BitStrings.toBinary(-704537047785145736L);
   private static final String source = BitStrings.toBinary(-704537086439851400L);
   private static final String target = BitStrings.toBinary(-704537120799589768L);
   private static final String folder = BitStrings.toBinary(-704537176634164616L);
   private static final String prefsName = BitStrings.toBinary(-704537249648608648L);
   private static final String themeKey = BitStrings.toBinary(-704537318368085384L);
   private static final String playlistIdsKey = BitStrings.toBinary(-704537361317758344L);
   private static final String videoIdKey = BitStrings.toBinary(-704537507346646408L);
   /**
    * Fields declared without an initializer are assigned in the static block below; the compiler
    * requires each final one to be assigned exactly once there.
    */
   private static final long delay;
   private static final String urlKey;
   private static final String page;
   private static final String reviewPrefsName;
   private static final String categoryKey;
   private static final String fileNameKey;
   /**
    * Typed as Object although the static block gives it the String result of the conversion.
    */
   private static final Object content;
   private static final String interstitialAdUnitId;
   /**
    * These lists and the other non-final static fields belong to the class, so one copy is shared
    * by the whole process; no method in this class changes them after the static block.
    */
   private static ArrayList<Long> ids;
   private static ArrayList<String> names;
   private static String flagKey;
   private static String query;
   private static boolean enabled;
   private static String launchCountKey;
   private static String message;
   private static String details;
   private static String descriptionKey;
   private static String note;
   private static final String origin;
   private static final String destination;
   private static final String alternateUrlKey;
   private static final String registry;
   private static final String revision;
   private static final String scope;
   /**
    * Public and non-final, so other code may replace it; getBaseUrl and its Companion counterpart
    * return whatever value it holds at the moment of the call.
    */
   public static String baseUrl;
   private static final String marker;
   private static final String segment;
   private static final String module;
   private static final String element;
   private static final String entry;
   private static final String item;

   static {
      delay = 500L;
      urlKey = BitStrings.toBinary(-704537554591286664L);
      page = BitStrings.toBinary(-704537696325207432L);
      reviewPrefsName = BitStrings.toBinary(-704537863828931976L);
      categoryKey = BitStrings.toBinary(-704537919663506824L);
      fileNameKey = BitStrings.toBinary(-704537945433310600L);
      content = BitStrings.toBinary(-704538112937035144L);
      interstitialAdUnitId = BitStrings.toBinary(-704538138706838920L);
      // Both lists start empty, and nothing in this class adds to them.
      ids = new ArrayList<>();
      names = new ArrayList<>();
      flagKey = BitStrings.toBinary(-704538353455203720L);
      query = BitStrings.toBinary(-704538396404876680L);
      // Because the field is private and no method here writes it again, isEnabled returns true.
      enabled = true;
      launchCountKey = BitStrings.toBinary(-704538435059582344L);
      message = BitStrings.toBinary(-704538452239451528L);
      details = BitStrings.toBinary(-704538499484091784L);
      descriptionKey = BitStrings.toBinary(-704538666987816328L);
      note = BitStrings.toBinary(-704538838786508168L);
      origin = BitStrings.toBinary(-704538946160690568L);
      destination = BitStrings.toBinary(-704539036355003784L);
      alternateUrlKey = BitStrings.toBinary(-704539075009709448L);
      registry = BitStrings.toBinary(-704539135139251592L);
      revision = BitStrings.toBinary(-704539173793957256L);
      scope = BitStrings.toBinary(-704539203858728328L);
      baseUrl = BitStrings.toBinary(-704539229628532104L);
      marker = BitStrings.toBinary(-704539263988270472L);
      segment = BitStrings.toBinary(-704539306937943432L);
      module = BitStrings.toBinary(-704539341297681800L);
      element = BitStrings.toBinary(-704539573225915784L);
      entry = BitStrings.toBinary(-704539611880621448L);
      item = BitStrings.toBinary(-704539689190032776L);
   }

   /**
    * Each getter returns its field without further work, so repeated calls return the same String
    * instance for the final fields.
    */
   public static final String getModule() {
      return module;
   }

   public static final String getOrigin() {
      return origin;
   }

   public static final String getPage() {
      return page;
   }

   public static final String getDestination() {
      return destination;
   }

   public static final String getItem() {
      return item;
   }

   public static final String getSubjectKey() {
      return subjectKey;
   }

   public static final String getSegment() {
      return segment;
   }

   public static final String getHeading() {
      return heading;
   }

   public static final String getTitleKey() {
      return titleKey;
   }

   public static final String getEntry() {
      return entry;
   }

   public static final String getElement() {
      return element;
   }

   public static final String getLinkKey() {
      return linkKey;
   }

   public static final String getPositionKey() {
      return positionKey;
   }

   public static final String getScope() {
      return scope;
   }

   public static final String getRevision() {
      return revision;
   }

   public static final String getMarker() {
      return marker;
   }

   public static final String getRegistry() {
      return registry;
   }

   public static final String getPrefsName() {
      return prefsName;
   }

   public static final String getThemeKey() {
      return themeKey;
   }

   public static final String getReviewPrefsName() {
      return reviewPrefsName;
   }

   /**
    * Returns a non-final field; because it is private and only the static block assigns it, the
    * value is still fixed once loading ends.
    */
   public static final String getLaunchCountKey() {
      return launchCountKey;
   }

   public static final String getCategoryKey() {
      return categoryKey;
   }

   public static final String getTypeKey() {
      return typeKey;
   }

   public static final String getFileNameKey() {
      return fileNameKey;
   }

   public static final String getNameKey() {
      return nameKey;
   }

   public static final String getUrlKey() {
      return urlKey;
   }

   public static final String getDescriptionKey() {
      return descriptionKey;
   }

   public static final String getAlternateUrlKey() {
      return alternateUrlKey;
   }

   public static final String getFlagKey() {
      return flagKey;
   }

   public static final String getPlaylistIdsKey() {
      return playlistIdsKey;
   }

   public static final String getVideoIdKey() {
      return videoIdKey;
   }

   /**
    * Like the other getters, this returns the value computed at class load; calling it first
    * forces AppConstants to initialize if that has not happened yet.
    */
   public static final String getInterstitialAdUnitId() {
      return interstitialAdUnitId;
   }

   /**
    * The folder getters return one folder; the two that are joined to a path string carry their
    * own leading separator.
    */
   public static final String getFolderPrefix() {
      return folder;
   }

   /**
    * getDownloadPath and getFolderPath build the same string: File.separator, which is "/" on
    * Android, followed by the folder value. A caller therefore appends the result straight to a
    * directory path without adding its own slash, so a directory "/data/x" becomes "/data/x/"
    * followed by the folder.
    */
   public static final String getDownloadPath() {
      return File.separator + folder;
   }

   /**
    * Builds a new string equal to getDownloadPath's on every call; the two differ only in name.
    */
   public static final String getFolderPath() {
      return File.separator + folder;
   }

   /**
    * No copy is taken at load time, so a value assigned to the public field elsewhere is what this
    * returns.
    */
   public static final String getBaseUrl() {
      return baseUrl;
   }

   /**
    * Reports the static flag that the static block sets to true.
    */
   public static final boolean isEnabled() {
      return enabled;
   }

   /**
    * Exposes every static getter as an instance method for callers that go through
    * AppConstants.Companion. Each method holds no state and simply delegates, so both paths give
    * the same result. The private constructor means instances come only from inside AppConstants,
    * which creates the one held in the Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Reaching this method requires the Companion field, and reading that field triggers
       * AppConstants initialization first, so every delegated value is already set.
       */
      public final String getModule() {
         return AppConstants.getModule();
      }

      public final String getOrigin() {
         return AppConstants.getOrigin();
      }

      public final String getPage() {
         return AppConstants.getPage();
      }

      public final String getDestination() {
         return AppConstants.getDestination();
      }

      public final String getItem() {
         return AppConstants.getItem();
      }

      public final String getSubjectKey() {
         return AppConstants.getSubjectKey();
      }

      public final String getSegment() {
         return AppConstants.getSegment();
      }

      public final String getHeading() {
         return AppConstants.getHeading();
      }

      public final String getTitleKey() {
         return AppConstants.getTitleKey();
      }

      public final String getEntry() {
         return AppConstants.getEntry();
      }

      public final String getElement() {
         return AppConstants.getElement();
      }

      public final String getLinkKey() {
         return AppConstants.getLinkKey();
      }

      public final String getPositionKey() {
         return AppConstants.getPositionKey();
      }

      public final String getScope() {
         return AppConstants.getScope();
      }

      public final String getRevision() {
         return AppConstants.getRevision();
      }

      public final String getMarker() {
         return AppConstants.getMarker();
      }

      public final String getRegistry() {
         return AppConstants.getRegistry();
      }

      /**
       * Delegates to the static getter of the same name; the pair stays in step because neither
       * caches anything.
       */
      public final String getPrefsName() {
         return AppConstants.getPrefsName();
      }

      public final String getThemeKey() {
         return AppConstants.getThemeKey();
      }

      public final String getReviewPrefsName() {
         return AppConstants.getReviewPrefsName();
      }

      public final String getLaunchCountKey() {
         return AppConstants.getLaunchCountKey();
      }

      public final String getCategoryKey() {
         return AppConstants.getCategoryKey();
      }

      public final String getTypeKey() {
         return AppConstants.getTypeKey();
      }

      public final String getFileNameKey() {
         return AppConstants.getFileNameKey();
      }

      public final String getNameKey() {
         return AppConstants.getNameKey();
      }

      public final String getUrlKey() {
         return AppConstants.getUrlKey();
      }

      public final String getDescriptionKey() {
         return AppConstants.getDescriptionKey();
      }

      public final String getAlternateUrlKey() {
         return AppConstants.getAlternateUrlKey();
      }

      public final String getFlagKey() {
         return AppConstants.getFlagKey();
      }

      public final String getPlaylistIdsKey() {
         return AppConstants.getPlaylistIdsKey();
      }

      public final String getVideoIdKey() {
         return AppConstants.getVideoIdKey();
      }

      public final String getInterstitialAdUnitId() {
         return AppConstants.getInterstitialAdUnitId();
      }

      /**
       * Returns the bare folder value without a separator, unlike the two path methods that
       * follow.
       */
      public final String getFolderPrefix() {
         return AppConstants.getFolderPrefix();
      }

      public final String getDownloadPath() {
         return AppConstants.getDownloadPath();
      }

      public final String getFolderPath() {
         return AppConstants.getFolderPath();
      }

      /**
       * Delegates at call time, so it also reflects any reassignment of the public baseUrl field.
       */
      public final String getBaseUrl() {
         return AppConstants.getBaseUrl();
      }

      /**
       * Reads the same flag as the static isEnabled, through the Companion instance.
       */
      public final boolean isEnabled() {
         return AppConstants.isEnabled();
      }
   }
}
