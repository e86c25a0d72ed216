/* Stand-in for the native image library NativeImageProcessor, which OverlayActivity loads in its static
 * block; built by gcc into a host library for the tests. Nothing calls into it. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
