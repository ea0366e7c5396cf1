/*
 * Stand-in for the app's native library libcsos, which is not in the tree. It answers the
 * natives of CoverScreenOSApplication and CoverScreenOSApplicationKt with plain values: nothing
 * is decoded, no remote value is applied and no licence is written.
 */
#include <jni.h>

/* The marker of an unlicensed user: new OSProperties(absabpark()) seeds it and the free-user gate
 * compares OSProperties.valer with it. */
#define UNLICENSED "unlicensed"

JNIEXPORT jstring JNICALL Java_apps_garbenor_CoverScreenOSApplicationKt_absabpark(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, UNLICENSED);
}

JNIEXPORT jstring JNICALL Java_apps_garbenor_CoverScreenOSApplicationKt_zoin(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jint JNICALL Java_apps_garbenor_CoverScreenOSApplicationKt_baharkadi(JNIEnv *env, jclass cls) {
    return 0;
}

/* Window flags added by the trampoline activities: none. */
JNIEXPORT jint JNICALL Java_apps_garbenor_CoverScreenOSApplicationKt_vabsonrakho(JNIEnv *env, jclass cls) {
    return 0;
}

JNIEXPORT void JNICALL Java_apps_garbenor_CoverScreenOSApplicationKt_vartaboakho(JNIEnv *env, jclass cls, jobject activity) {
}

JNIEXPORT void JNICALL Java_apps_garbenor_CoverScreenOSApplication_aaglagoab(JNIEnv *env, jobject app) {
}

/* Remote values are not applied: the stand-in leaves the config unread. */
JNIEXPORT void JNICALL Java_apps_garbenor_CoverScreenOSApplication_rmsabkaronrem(JNIEnv *env, jobject app, jobject config, jint family, jint width) {
}
