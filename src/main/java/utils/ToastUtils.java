package utils;

/**
 * DialogUtils' showToast under the name some callers use.
 */
public final class ToastUtils extends DialogUtils {
}
