/*
 * The app's native "logic" library, loaded by SplashViewModel: it gives the URLs of the content (main.json) and
 * of its version (version.json). They lie under the content host, which the WALLPAPERS_CONTENT_URL setting (an
 * environment variable, e.g. http://127.0.0.1:8089/) points at; without it, the app's own content host.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

#define DEFAULT_CONTENT_URL "http://content.example/"

static char content_path[1024];
static char update_path[1024];

static void build_paths(void) {
    const char *base = getenv("WALLPAPERS_CONTENT_URL");
    if (base == NULL || base[0] == '\0') {
        base = DEFAULT_CONTENT_URL;
    }
    snprintf(content_path, sizeof content_path, "%smain.json", base);
    snprintf(update_path, sizeof update_path, "%sversion.json", base);
}

JNIEXPORT void JNICALL
Java_com_synerex_wallpapers_ui_activities_splash_SplashViewModel_init(JNIEnv *env, jobject thiz) {
    build_paths();
}

JNIEXPORT jstring JNICALL
Java_com_synerex_wallpapers_ui_activities_splash_SplashViewModel_getRemoteContentPath(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, content_path);
}

JNIEXPORT jstring JNICALL
Java_com_synerex_wallpapers_ui_activities_splash_SplashViewModel_getRemoteUpdatePath(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, update_path);
}
