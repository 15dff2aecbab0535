// Stand-in for Kotlin's Intrinsics under a compiler short name: hands each call on to kotlin.jvm.internal.Intrinsics.
package f.q.d;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void p(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
