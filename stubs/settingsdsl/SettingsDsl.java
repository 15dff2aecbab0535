// Stand-in for Firebase Remote Config's Kotlin settings builder function.
package settingsdsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import remotesettings.FetchSettings;

public final class SettingsDsl {
    /** Creates a builder, lets init configure it and returns the built settings. */
    public static FetchSettings settings(Function1<? super FetchSettings.Builder, Unit> init) {
        FetchSettings.Builder builder = new FetchSettings.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
