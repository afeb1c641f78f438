/*
 * Sends a protobuf-nano request by HTTP POST and decodes the reply into the response message type.
 * A subclass supplies the target URL and builds the request message from the caller's arguments.
 * readPostResponseFully serializes that message, hands the bytes to the inherited POST helper and
 * logs both directions. The reply entity goes through convertResult, which buffers it fully.
 * convertBytes then uses reflection on the subclass's generic superclass to find the response
 * class and call its static parseFrom(byte[]).
 */
package com.dorronex.sweetlover.proto;

import android.text.TextUtils;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.http.HttpExecutor;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.apache.http.HttpEntity;

public abstract class ProtocolBufWrapper<S2C extends ExtendableMessageNano, C2S extends ExtendableMessageNano> extends HttpExecutor<S2C> {
    private static final String TAG = "ProtocolBufWrapper";

    protected abstract String getUrl();

    /**
     * Receives the same varargs that were passed to readPostResponseFully and must return the
     * message to serialize.
     */
    protected abstract C2S convertC2S(Object... obj)
            ;

    @SuppressWarnings("unchecked")
    @Override
    protected S2C convertResult(HttpEntity resultEntity) throws IOException,
            IllegalArgumentException, NoSuchMethodException,
            IllegalAccessException, InvocationTargetException {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        // The whole body is read into memory before parsing, because parseFrom takes a complete
        // byte array rather than a stream.
        CommonUtils.copyStream(resultEntity.getContent(), bao);
        byte[] bytes = bao.toByteArray();
        return convertBytes(bytes);
    }

    @SuppressWarnings("unchecked")
    protected S2C convertBytes(byte[] bytes) throws NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException,
            InvocationTargetException {
        // This works only when the runtime class directly extends this type with concrete type
        // arguments. Otherwise the superclass is not a ParameterizedType and the cast fails. Index
        // 0 is S2C because it is declared first.
        ParameterizedType superclazz = (ParameterizedType) getClass()
                .getGenericSuperclass();
        Class<S2C> clazz = (Class<S2C>) superclazz.getActualTypeArguments()[0];
        Method m = clazz.getDeclaredMethod("parseFrom", byte[].class);

        // parseFrom is static, so the receiver is null. A parse failure inside it surfaces as
        // InvocationTargetException.
        return (S2C) m.invoke(null, bytes);
    }

    protected ReturnObj<S2C> readPostResponseFully(Object... params) {
        String url = getUrl();
        // A null or empty URL returns early with only the status set, so nothing is built or sent.
        if (TextUtils.isEmpty(url)) {
            ReturnObj<S2C> obj = new ReturnObj<S2C>();
            // status reported when no url is available
            obj.status = HTTP_STATUS_CODE_URL_NULL;
            return obj;
        }
        C2S c2s = convertC2S(params);
        byte[] body = MessageNano.toByteArray(c2s);

		Log.w(getClass().getSimpleName(), "sending data to Url:[" + url
				+ "], data is [" + c2s + "]");

        ReturnObj<S2C> result = readPostResponseFully(url, null, body, true);
		Log.w(getClass().getSimpleName(), "receiving data from Url:[" + url
				+ "], data is [" + result + "]");
		return result;
    }
}
