/*
 * Stand-in for the app's native "keys" library (not part of the first commit).
 * Every base URL it returns is the local stand-in server's, read from a setting:
 * the Java system property "mandp.server.url", else the environment variable
 * MANDP_SERVER_URL. It holds and decodes no key; getUXCam answers an empty string.
 */
#include <jni.h>
#include <stdlib.h>

static jstring server_url(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(
            env, system, get, (*env)->NewStringUTF(env, "mandp.server.url"));
    if (value != NULL) return value;
    const char *fromEnv = getenv("MANDP_SERVER_URL");
    return (*env)->NewStringUTF(env, fromEnv != NULL ? fromEnv : "");
}

JNIEXPORT jstring JNICALL
Java_com_galletra_mandp_application_di_AppModule_getKreatureBaseUrl(JNIEnv *env, jobject self, jint index) {
    return server_url(env);
}

JNIEXPORT jstring JNICALL
Java_com_galletra_mandp_application_di_AppModule_getOcapiBaseUrl(JNIEnv *env, jobject self, jint index) {
    return server_url(env);
}

JNIEXPORT jstring JNICALL
Java_com_galletra_mandp_utils_Utils_getOcapiBaseUrl(JNIEnv *env, jobject self, jint buildType) {
    return server_url(env);
}

JNIEXPORT jstring JNICALL
Java_com_galletra_mandp_presentation_view_onboarding_SplashActivity_getUXCam(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}
