/*
 * Converts org.json trees into ArrayMap and ArrayList structures and decodes the payload segment
 * of a dot-separated token. The token decoder splits on '.', Base64url-decodes the second part as
 * UTF-8 and hands the text to parseJsonMap, which recurses through toMap and toList. Malformed
 * JSON surfaces as a zzxv runtime exception, while a token with fewer than two parts yields an
 * empty map.
 */
package com.quarolia.map.gpscamera.pro;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzxv;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {
   public static final Logger logger = new Logger("JSONParser", new String[0]);

   @VisibleForTesting
   public static ArrayMap toMap(JSONObject object) throws JSONException {
      ArrayMap map = new ArrayMap();
      Iterator keys = object.keys();

      while (keys.hasNext()) {
         String key = (String)keys.next();
         Object value = object.get(key);
         if (value instanceof JSONArray) {
            value = toList((JSONArray)value);
         } else if (value instanceof JSONObject) {
            value = toMap((JSONObject)value);
         }

         map.put(key, value);
      }

      return map;
   }

   @VisibleForTesting
   public static ArrayList toList(JSONArray array) throws JSONException {
      ArrayList list = new ArrayList();
      int index = 0;

      while (index < array.length()) {
         Object value = array.get(index);
         if (value instanceof JSONArray) {
            value = toList((JSONArray)value);
         } else if (value instanceof JSONObject) {
            value = toMap((JSONObject)value);
         }

         list.add(value);
         ++index;
      }

      return list;
   }

   @NonNull
   public static Map<String, Object> decodeTokenPayload(String token) {
      // A null or empty token throws here before any splitting.
      Preconditions.checkNotEmpty(token);
      // Example: "a.b.c" splits into three parts, and part index 1 ("b") is the one decoded.
      List parts = zzac.zza('.').zza(token);
      if (parts.size() < 2) {
         logger.e("Invalid idToken ".concat(token));
         return new HashMap();
      } else {
         String payload = (String)parts.get(1);

         try {
            String json = new String(Base64Utils.decodeUrlSafeNoPadding(payload), "UTF-8");
            Map map = parseJsonMap(json);
            // A null result from parseJsonMap (empty decoded text) becomes an empty map, so
            // callers never receive null.
            return (Map<String, Object>)(map == null ? new HashMap() : map);
         } catch (UnsupportedEncodingException e) {
            logger.e("Unable to decode token", e);
            return new HashMap();
         }
      }
   }

   @Nullable
   public static ArrayMap parseJsonMap(String json) {
      // Null or empty text returns null instead of throwing.
      if (TextUtils.isEmpty(json)) {
         return null;
      } else {
         try {
            JSONObject object = new JSONObject(json);
            if (object != JSONObject.NULL) {
               ArrayMap map = toMap(object);
               return map;
            }
         } catch (Exception e) {
            // Any parse failure, including text that is not a JSON object, is wrapped in zzxv.
            throw new zzxv(e);
         }

         return null;
      }
   }
}
