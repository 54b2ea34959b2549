/*
 * Checks that the middle part of a dot-separated token is Base64-decoded and parsed into nested
 * Java maps and lists, and that a string with no dots yields an empty map.
 */
package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JsonParserTest {

    @Test
    public void tokenPayloadIsDecodedWithNestedValues() {
        // URL-safe, unpadded, unwrapped Base64 is the form token segments take, so the decoder has
        // to accept input without padding characters.
        String payload = Base64.encodeToString("{\"sub\":\"u1\",\"roles\":[\"a\",{\"x\":1}]}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

        Map<String, Object> claims = JsonParser.decodeTokenPayload("header." + payload + ".signature");

        assertEquals("u1", claims.get("sub"));
        List<?> roles = (List<?>) claims.get("roles");
        assertEquals("a", roles.get(0));
        // Comparing with the int 1 boxes it to Integer, so this passes only if small JSON numbers
        // come back as Integer rather than Long or Double.
        assertEquals(1, ((Map<?, ?>) roles.get(1)).get("x"));
        assertTrue(JsonParser.decodeTokenPayload("no-payload").isEmpty());
    }
}
