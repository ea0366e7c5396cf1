/*
 * Stand-in for the app's native library libcsos, which is not in the tree. It answers the
 * natives of CoverScreenOSApplication and CoverScreenOSApplicationKt with plain values: nothing
 * is decoded, no remote value is applied and no licence is written.
 */
#include <jni.h>

/* The marker of an unlicensed user: the row that a fresh database seeds (InitialDataSeeder) and
 * new OSProperties(absabpark()) both carry it, and the free-user gate compares OSProperties.valer
 * with it, so a fresh install is a free user. */
#define UNLICENSED "user@mail.example"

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

/* The billing helper with the caller's context, callback and mode, and aps as the owner: new
 * SupportHelper(context, aps, callback, procId), or with restoring set the restoring one, which
 * loads the plans once connected and announces them by the ";;wen" broadcast. */
static jobject new_helper(JNIEnv *env, jobject context, jobject callback, jint procId, jstring aps, jboolean restoring) {
    jclass helper = (*env)->FindClass(env, "apps/premium/subscribe/SupportHelper");
    if (helper == NULL) return NULL;
    jmethodID init = (*env)->GetMethodID(env, helper, "<init>", restoring
            ? "(Landroid/content/Context;Ljava/lang/String;Lapps/premium/subscribe/CallingAppInterface;IZ)V"
            : "(Landroid/content/Context;Ljava/lang/String;Lapps/premium/subscribe/CallingAppInterface;I)V");
    if (init == NULL) return NULL;
    return restoring ? (*env)->NewObject(env, helper, init, context, aps, callback, procId, JNI_TRUE)
            : (*env)->NewObject(env, helper, init, context, aps, callback, procId);
}

/* MiniSdp natives. votorock builds the screen's billing helper, the restoring one: MiniSdp's
 * receiver waits for its ";;wen" broadcast to show the plans. */
JNIEXPORT jobject JNICALL Java_apps_garbenor_MiniSdp_votorock(JNIEnv *env, jobject thiz, jobject context, jobject callback, jint procId, jstring aps) {
    return new_helper(env, context, callback, procId, aps, JNI_TRUE);
}

/* Would write the licence into the stored properties: refused, nothing is written. */
JNIEXPORT void JNICALL Java_apps_garbenor_MiniSdp_uppertaomei(JNIEnv *env, jobject thiz, jobject viewModel, jobject osProperties, jstring accountName, jstring mte, jstring uKs) {
}

/* Would write the licence state into the stored properties: refused, nothing is written. */
JNIEXPORT void JNICALL Java_apps_garbenor_MiniSdp_dusraopkaro(JNIEnv *env, jobject thiz, jobject viewModel, jobject osProperties) {
}

/* Called while the device is locked, before waiting for the unlock: nothing to do here. */
JNIEXPORT void JNICALL Java_apps_garbenor_MiniSdp_vuchkuLoper(JNIEnv *env, jobject thiz, jobject keyguardManager) {
}

/* GarbeNorSettings' twin of votorock (settings part): the billing helper for the settings screen,
 * which opens the paywall screen (jetcom) with the plans: new SupportHelper(context, aps, callback,
 * procId). */
JNIEXPORT jobject JNICALL Java_apps_garbenor_GarbeNorSettings_sackarotp(JNIEnv *env, jobject thiz, jobject context, jobject callback, jint procId, jstring aps) {
    return new_helper(env, context, callback, procId, aps, JNI_FALSE);
}
