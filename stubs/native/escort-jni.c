/*
 * Stand-in for the native library "escort-jni" that dortavio.core.bt.utils.BtUtils loads, which is not in
 * the tree: its three JNI functions. The device key of the unlock handshake is not known here, and none is
 * made: the request hands on the ten bytes of its random challenge, the response hands back the ten bytes
 * that follow the device's frame header, and a device's answer is taken as it comes. Only the stand-in
 * devices of the tests, which accept any answer, are unlocked by it.
 */
#include <jni.h>
#include <string.h>

#define KEY_LENGTH 10
#define FRAME_HEADER 3

static jbyteArray bytes(JNIEnv *env, const jbyte *data) {
    jbyteArray result = (*env)->NewByteArray(env, KEY_LENGTH);
    (*env)->SetByteArrayRegion(env, result, 0, KEY_LENGTH, data);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_dortavio_core_bt_utils_BtUtils_jnibluetoothProtocolUnlockRequest(
        JNIEnv *env, jobject self, jlong lsb, jlong msb, jboolean isBle) {
    jbyte challenge[KEY_LENGTH];
    for (int i = 0; i < 8; i++) challenge[i] = (jbyte) (msb >> (56 - 8 * i));
    challenge[8] = (jbyte) (lsb >> 56);
    challenge[9] = (jbyte) (lsb >> 48);
    return bytes(env, challenge);
}

JNIEXPORT jbyteArray JNICALL Java_dortavio_core_bt_utils_BtUtils_jnibluetoothProtocolUnlockResponse(
        JNIEnv *env, jobject self, jbyteArray msg, jboolean isBle) {
    jbyte answer[KEY_LENGTH];
    memset(answer, 0, KEY_LENGTH);
    jsize length = (*env)->GetArrayLength(env, msg) - FRAME_HEADER;
    if (length > KEY_LENGTH) length = KEY_LENGTH;
    if (length > 0) (*env)->GetByteArrayRegion(env, msg, FRAME_HEADER, length, answer);
    return bytes(env, answer);
}

JNIEXPORT jboolean JNICALL Java_dortavio_core_bt_utils_BtUtils_jniparseUnlockResponse(
        JNIEnv *env, jobject self, jbyteArray msg, jboolean isBle) {
    return (*env)->GetArrayLength(env, msg) >= KEY_LENGTH ? JNI_TRUE : JNI_FALSE;
}
