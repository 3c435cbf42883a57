/*
 * Helpers that style or fill TextViews: detecting underline spans, recoloring text in the main
 * color and bold, making text selectable, and showing ID card or phone numbers according to the
 * current user's privacy setting. Both privacy setters read getPrivacyDocApp from
 * OrgHelper.getCurrentUser() on each call and choose between full text, fixed masking, and masking
 * with a tap to reveal. The $default variants fill omitted arguments from a bit mask, and the
 * reveal methods run from the click listener that the setters attach.
 */
package app.util;

import android.text.Editable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.mine.UserBean;

import app.organization.OrgHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class TextViewUtils {

    public static final TextViewUtils INSTANCE = new TextViewUtils();

    public final boolean hasUnderlineSpan(Editable text) {
        // The Editable is copied into a SpannableString and all of its spans are fetched as
        // Object. The loop stops at the first UnderlineSpan.
        SpannableString spannedString = new SpannableString(text);

        Object[] spans = spannedString.getSpans(0, spannedString.length(), Object.class);

        boolean hasUnderline = false;
        if (spans != null) {
            for (Object span : spans) {
                if (span instanceof android.text.style.UnderlineSpan) {
                    hasUnderline = true;
                    break;
                }
            }
        }
        return hasUnderline;
    }

    /**
     * 根据后台隐私配置，设置 TextView 显示身份证号。
     * <p>
     * 开关值：-1 = 明文显示；1 = 始终脱敏；其他 = 脱敏显示，点击才显示完整信息。
     *
     * @param $this$setPrivacyIdCardNo 要设置的 TextView
     * @param cardNo      真实身份证号
     * @param prefix      前缀文案
     * @param parmanentTV 为 true 时直接显示完整内容
     * @param onRevealed  点击显示完整内容后的回调
     */
    public final void setPrivacyIdCardNo(TextView $this$setPrivacyIdCardNo, String cardNo, String prefix, Boolean parmanentTV, Function0<Unit> onRevealed) {
        Intrinsics.checkNotNullParameter($this$setPrivacyIdCardNo, "<this>");
        if (cardNo == null) {
            cardNo = "";
        }
        // The old listener is cleared before the blank check, so a reused view that now receives a
        // blank number keeps its previous text but loses its tap-to-reveal.
        $this$setPrivacyIdCardNo.setOnClickListener(null);
        if (StringsKt.isBlank(cardNo)) return;

        UserBean currentUser = OrgHelper.getCurrentUser();
        Integer docApp = currentUser != null ? currentUser.getPrivacyDocApp() : null;
        // With no current user or a null setting, control falls through to the parmanentTV check,
        // so the default outcome is the masked tap-to-reveal form.
        if (docApp != null && docApp == -1) {
            $this$setPrivacyIdCardNo.setText(prefix + cardNo);
        } else if (docApp != null && docApp == 1) {
            // Masked form is StringsKt.take(cardNo, 6) + "****" + StringsKt.takeLast(cardNo, 4). The tap-to-reveal
            // branch shows the same string.
            $this$setPrivacyIdCardNo.setText(prefix + StringsKt.take(cardNo, 6) + "****" + StringsKt.takeLast(cardNo, 4));
        } else if (Intrinsics.areEqual(parmanentTV, Boolean.TRUE)) {
            $this$setPrivacyIdCardNo.setText(prefix + cardNo);
        } else {
            // Example: "123456789012345678" becomes "123456****5678". take and takeLast clamp to
            // the length, so short input overlaps, and "ABCDEFGH" gives "ABCDEF****EFGH".
            $this$setPrivacyIdCardNo.setText(prefix + StringsKt.take(cardNo, 6) + "****" + StringsKt.takeLast(cardNo, 4));

            String finalCardNo = cardNo;
            // The listener stays attached after a reveal, so later taps set the same full text and
            // call onRevealed again.
            $this$setPrivacyIdCardNo.setOnClickListener(v -> revealIdCardNo($this$setPrivacyIdCardNo, prefix, finalCardNo, onRevealed, v));
        }
    }

    /**
     * 带默认参数的调用形式，mask 的位标记哪些参数取默认值
     */
    public static void setPrivacyIdCardNo$default(TextViewUtils utils, TextView view, String cardNo, String prefix, Boolean parmanentTV, Function0<Unit> onRevealed, int mask, Object marker) {
        // Bit 2 defaults prefix to "", bit 4 defaults parmanentTV to FALSE, and bit 8 defaults
        // onRevealed to null. The view and cardNo are always passed through, and marker is unused.
        // For example, mask 6 passes "" and FALSE but keeps the given onRevealed.
        utils.setPrivacyIdCardNo(view, cardNo, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? Boolean.FALSE : parmanentTV, (mask & 8) != 0 ? null : onRevealed);
    }

    public static final void revealIdCardNo(TextView $this_privacyIdCardNo, String prefix, String cardNo, Function0<Unit> onRevealed, View it) {
        Intrinsics.checkNotNullParameter($this_privacyIdCardNo, "$this_privacyIdCardNo");
        Intrinsics.checkNotNullParameter(cardNo, "$cardNo");
        $this_privacyIdCardNo.setText(prefix + cardNo);
        if (onRevealed != null) {
            onRevealed.invoke();
        }
    }

    public final void setPrivacyPatientPhone(TextView $this$setPrivacyPatientPhone, String phone, String prefix, Boolean parmanentTV, Function0<Unit> onRevealed) {
        Intrinsics.checkNotNullParameter($this$setPrivacyPatientPhone, "<this>");
        if (phone == null) {
            phone = "";
        }
        $this$setPrivacyPatientPhone.setOnClickListener(null);
        // setOnClickListener makes a view clickable even when passed null, so clickable is reset
        // afterwards.
        $this$setPrivacyPatientPhone.setClickable(false);
        if (StringsKt.isBlank(phone)) return;

        UserBean currentUser = OrgHelper.getCurrentUser();
        Integer docApp = currentUser != null ? currentUser.getPrivacyDocApp() : null;
        if (docApp != null && docApp == -1) {
            $this$setPrivacyPatientPhone.setText(prefix + phone);
        } else if (docApp != null && docApp == 1) {
            // Masked form is StringsKt.take(phone, 3) + "****" + StringsKt.takeLast(phone, 4).
            $this$setPrivacyPatientPhone.setText(prefix + StringsKt.take(phone, 3) + "****" + StringsKt.takeLast(phone, 4));
        } else if (Intrinsics.areEqual(parmanentTV, Boolean.TRUE)) {
            $this$setPrivacyPatientPhone.setText(prefix + phone);
        } else {
            // Example: "12345678901" becomes "123****8901".
            $this$setPrivacyPatientPhone.setText(prefix + StringsKt.take(phone, 3) + "****" + StringsKt.takeLast(phone, 4));

            String finalPhone = phone;
            $this$setPrivacyPatientPhone.setOnClickListener(v -> revealPatientPhone($this$setPrivacyPatientPhone, prefix, finalPhone, onRevealed, v));
        }
    }

    /**
     * 带默认参数的调用形式，mask 的位标记哪些参数取默认值
     */
    public static void setPrivacyPatientPhone$default(TextViewUtils utils, TextView view, String phone, String prefix, Boolean parmanentTV, Function0<Unit> onRevealed, int mask, Object marker) {
        utils.setPrivacyPatientPhone(view, phone, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? Boolean.FALSE : parmanentTV, (mask & 8) != 0 ? null : onRevealed);
    }

    public static final void revealPatientPhone(TextView $this_privacyPatientPhone, String prefix, String phone, Function0<Unit> onRevealed, View it) {
        Intrinsics.checkNotNullParameter($this_privacyPatientPhone, "$this_privacyPatientPhone");
        Intrinsics.checkNotNullParameter(phone, "$phone");
        $this_privacyPatientPhone.setText(prefix + phone);
        if (onRevealed != null) {
            onRevealed.invoke();
        }
        // The listener is removed and clickable reset after the first tap, so onRevealed fires at
        // most once per masked display, unlike in revealIdCardNo.
        $this_privacyPatientPhone.setOnClickListener(null);
        $this_privacyPatientPhone.setClickable(false);
    }

    /**
     * 对 TextView 进行扩展，为其内容添加主题色span
     *
     * @param $this$applyMainColorSpan textView
     * @return this$applyMainColorSpan 方便链式调用
     */
    public final TextView applyMainColorSpan(TextView $this$applyMainColorSpan) {
        Intrinsics.checkNotNullParameter($this$applyMainColorSpan, "<this>");
        SpanUtils spanUtils = SpanUtils.with($this$applyMainColorSpan);
        CharSequence text = $this$applyMainColorSpan.getText();
        if (text == null) {
            text = "";
        } else {
            Intrinsics.checkNotNullExpressionValue(text, "this.text ?: \"\"");
        }
        // SpanUtils.create() sets the built text on the view passed to with(), so the view's whole
        // current text is replaced by a bold version in the main color.
        spanUtils.append(text).setForegroundColor(ColorUtils.getColor(R.color.mainColor)).setBold().create();
        return $this$applyMainColorSpan;
    }

    /**
     * Lets the user select and copy the text shown.
     */
    public static void setSelectable(TextView textView) {
        textView.setTextIsSelectable(true);
    }

}
