/*
 * Runs the wrappers under Robolectric and checks a host-name check and that an array is stored
 * without copying.
 */
package androidx.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiWrappersTest {

    @Test
    public void sniHostNameThrowsOnAMalformedName() {
        assertEquals("example.com", ApiWrappers.newSniHostName("example.com").getAsciiName());
        // The space makes the name malformed, so the constructor throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ApiWrappers.newSniHostName("bad host"));
    }

    @Test
    public void editorInfoKeepsTheSameArray() {
        EditorInfo info = new EditorInfo();
        String[] types = {"image/png"};
        ApiWrappers.setContentMimeTypes(info, types);
        // Same reference and not just equal contents, which shows no copy was made.
        assertSame(types, info.contentMimeTypes);
    }
}
