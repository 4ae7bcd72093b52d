// Stand-in for the Android Support Library's android.support.v4.app.Fragment (support-fragment,
// not served by Maven Central), which arouter-compiler 1.5.2 looks up while it processes @Route and
// stops with a NullPointerException without; a Gradle build would map it to AndroidX through
// Jetifier. No class here extends it.
package android.support.v4.app;

/**
 * Empty, unlike the library's Fragment.
 */
public class Fragment {
}
