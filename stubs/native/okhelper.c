/*
 * Stand-in for the app's native helper library "okhelper", which app.core4.AppGlobals loads when
 * the class loads. The Java and Kotlin code declares no native method, so the library only has to
 * load; tools/android_build.py builds it for this machine into target/native.
 */
