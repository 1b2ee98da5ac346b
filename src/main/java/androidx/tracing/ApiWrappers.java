package androidx.tracing;

import android.media.ExifInterface;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.net.ssl.SNIHostName;

/** Indirection for executing API-specific code paths. */
public final class ApiWrappers {

  /**
   * Each method wraps a platform constructor that exists only on newer releases; callers must
   * check the SDK level first.
   */
  public static ExifInterface newExifInterface(InputStream inputStream) throws IOException {
    return new ExifInterface(inputStream);
  }

  public static void m() {}

  public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map targetMap) {
    return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
  }

  public static SNIHostName newSniHostName(String hostName) {
    // Throws on a null or malformed host name.
    return new SNIHostName(hostName);
  }

  public static void setContentMimeTypes(EditorInfo info, String[] values) {
    // Stores the caller's array itself, so later edits to it are visible.
    info.contentMimeTypes = values;
  }

}
