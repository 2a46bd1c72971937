// Stand-in for Hilt's marker annotation (com.google.dagger:hilt-android), an Android archive that
// needs the androidx libraries and the Android Gradle tooling, which this build has not. Here the
// sheet's hand-written base fills its fields from the app's single instances.
package dagger.hilt.android

@Target(AnnotationTarget.CLASS)
annotation class AndroidEntryPoint
