/* Stand-in for liblogger, the absent native core of com.torsavik (AppLogger, CrashHandler, util.DeviceInfo):
 * each native method reports its call, name and arguments, through AppLogger.log and sends nothing anywhere. */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

/* Reports name(args) through the static AppLogger.log(String). Each letter of types gives the type of the next
 * argument: S String, I int, F float, Z boolean. */
static void report(JNIEnv *env, const char *name, const char *types, ...)
{
	char *text;
	size_t len;
	FILE *out = open_memstream(&text, &len);
	va_list args;
	const char *t;

	fprintf(out, "%s(", name);
	va_start(args, types);
	for (t = types; *t; t++) {
		if (t != types)
			fputs(", ", out);
		if (*t == 'S') {
			jstring s = va_arg(args, jstring);
			if (s == NULL) {
				fputs("null", out);
			} else {
				const char *c = (*env)->GetStringUTFChars(env, s, NULL);
				fprintf(out, "\"%s\"", c);
				(*env)->ReleaseStringUTFChars(env, s, c);
			}
		} else if (*t == 'I') {
			fprintf(out, "%d", va_arg(args, int));
		} else if (*t == 'F') {
			fprintf(out, "%g", va_arg(args, double));
		} else {
			fputs(va_arg(args, int) ? "true" : "false", out);
		}
	}
	va_end(args);
	fputs(")", out);
	fclose(out);

	/* FindClass in a native method uses the loader of the method's class, so this is that loader's AppLogger */
	jclass logger = (*env)->FindClass(env, "com/torsavik/AppLogger");
	jmethodID log = (*env)->GetStaticMethodID(env, logger, "log", "(Ljava/lang/String;)V");
	jstring msg = (*env)->NewStringUTF(env, text);
	free(text);
	(*env)->CallStaticVoidMethod(env, logger, log, msg);
	(*env)->DeleteLocalRef(env, msg);
	(*env)->DeleteLocalRef(env, logger);
}

/* com.torsavik.AppLogger */

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onStart(JNIEnv *env, jclass cls)
{
	report(env, "onStart", "");
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onEnd(JNIEnv *env, jclass cls)
{
	report(env, "onEnd", "");
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onExit(JNIEnv *env, jclass cls)
{
	report(env, "onExit", "");
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onPostSuccess(JNIEnv *env, jclass cls)
{
	report(env, "onPostSuccess", "");
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onPostFailure(JNIEnv *env, jclass cls, jint statusCode)
{
	report(env, "onPostFailure", "I", statusCode);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_setUser(JNIEnv *env, jclass cls, jstring uid, jint level,
		jstring sex, jstring channel, jstring vipLevel)
{
	report(env, "setUser", "SISSS", uid, level, sex, channel, vipLevel);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onBuy(JNIEnv *env, jclass cls, jstring productID,
		jstring currencyID, jint currency, jfloat price, jstring payment_channel)
{
	report(env, "onBuy", "SSIFS", productID, currencyID, currency, price, payment_channel);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onUse(JNIEnv *env, jclass cls, jstring productID, jint count,
		jstring source_channel)
{
	report(env, "onUse", "SIS", productID, count, source_channel);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onPassFail(JNIEnv *env, jclass cls, jboolean pass)
{
	report(env, "onPassFail", "Z", pass);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onShare(JNIEnv *env, jclass cls, jstring title,
		jstring description, jstring share_channel)
{
	report(env, "onShare", "SSS", title, description, share_channel);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onCollect(JNIEnv *env, jclass cls, jstring productID,
		jint count, jstring source_channel)
{
	report(env, "onCollect", "SIS", productID, count, source_channel);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onReward(JNIEnv *env, jclass cls, jstring productID,
		jint count, jstring source_channel)
{
	report(env, "onReward", "SIS", productID, count, source_channel);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onExchange(JNIEnv *env, jclass cls, jstring productID,
		jint count, jstring source_channel)
{
	report(env, "onExchange", "SIS", productID, count, source_channel);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onBalance(JNIEnv *env, jclass cls, jstring currencyID,
		jstring balanceID, jint balance, jstring pay_channel)
{
	report(env, "onBalance", "SSIS", currencyID, balanceID, balance, pay_channel);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onLevelUp(JNIEnv *env, jclass cls, jstring level,
		jstring role, jstring clan, jstring pay_channel)
{
	report(env, "onLevelUp", "SSSS", level, role, clan, pay_channel);
}

/* No stage is tracked here: 0 */
JNIEXPORT jint JNICALL Java_com_torsavik_AppLogger_onSubStart(JNIEnv *env, jclass cls, jstring stage)
{
	report(env, "onSubStart", "S", stage);
	return 0;
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onSubEnd(JNIEnv *env, jclass cls, jstring stage)
{
	report(env, "onSubEnd", "S", stage);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_setDebugLog(JNIEnv *env, jclass cls, jint mode, jint level)
{
	report(env, "setDebugLog", "II", mode, level);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_enableOnlineConfig(JNIEnv *env, jclass cls)
{
	report(env, "enableOnlineConfig", "");
}

/* No online config is fetched: every name answers its default value */
JNIEXPORT jstring JNICALL Java_com_torsavik_AppLogger_getOnlineConfig(JNIEnv *env, jclass cls, jstring name,
		jstring defaultValue)
{
	report(env, "getOnlineConfig", "SS", name, defaultValue);
	return defaultValue;
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_setOnline(JNIEnv *env, jclass cls, jboolean online)
{
	report(env, "setOnline", "Z", online);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_setStatus(JNIEnv *env, jclass cls, jstring name, jint value,
		jboolean merged)
{
	report(env, "setStatus", "SIZ", name, value, merged);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_clearStatus(JNIEnv *env, jclass cls)
{
	report(env, "clearStatus", "");
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_setSessionInterval(JNIEnv *env, jclass cls, jint seconds)
{
	report(env, "setSessionInterval", "I", seconds);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onEvent(JNIEnv *env, jclass cls, jstring id, jstring label)
{
	report(env, "onEvent", "SS", id, label);
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_enableCrashReport(JNIEnv *env, jclass cls)
{
	report(env, "enableCrashReport", "");
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_setEnv(JNIEnv *env, jclass cls)
{
	report(env, "setEnv", "");
}

JNIEXPORT void JNICALL Java_com_torsavik_AppLogger_onInit(JNIEnv *env, jclass cls, jstring appid, jstring channel)
{
	report(env, "onInit", "SS", appid, channel);
}

/* com.torsavik.CrashHandler */

JNIEXPORT void JNICALL Java_com_torsavik_CrashHandler_onError(JNIEnv *env, jobject handler, jstring type,
		jstring detail)
{
	report(env, "onError", "SS", type, detail);
}

JNIEXPORT void JNICALL Java_com_torsavik_CrashHandler_doUpdate(JNIEnv *env, jobject handler)
{
	report(env, "doUpdate", "");
}

/* com.torsavik.util.DeviceInfo */

JNIEXPORT void JNICALL Java_com_torsavik_util_DeviceInfo_deviceInit(JNIEnv *env, jclass cls)
{
	report(env, "deviceInit", "");
}
