package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

import java.util.HashMap;

/**
 * Mapper for the data-binding layouts whose binding classes stand in the packages their callers
 * import (databinding, app.databinding): a layout id and its inflated root give the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final HashMap<String, Integer> sKeys = new HashMap<>();

    static {
        sKeys.put("layout/record_list_0", R.layout.record_list);
        sKeys.put("layout/activity_push_detail_0", R.layout.activity_push_detail);
        sKeys.put("layout/activity_ocr_result_0", R.layout.activity_ocr_result);
        sKeys.put("layout/option_buttons_0", R.layout.option_buttons);
        sKeys.put("layout/dialog_permission_overlay_0", R.layout.dialog_permission_overlay);
        sKeys.put("layout/activity_simul_voice_0", R.layout.activity_simul_voice);
        sKeys.put("layout/tip_dialog_0", R.layout.tip_dialog);
        sKeys.put("layout/main_contact_us_0", R.layout.main_contact_us);
        sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
        sKeys.put("layout/activity_slide_down_0", R.layout.activity_slide_down);
        sKeys.put("layout/slide_exit_0", R.layout.slide_exit);
        sKeys.put("layout/window_insets_0", R.layout.window_insets);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        if (!sKeys.containsValue(layoutId)) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.record_list) {
            if ("layout/record_list_0".equals(tag)) {
                return new databinding.RecordListBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for record_list is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_push_detail) {
            if ("layout/activity_push_detail_0".equals(tag)) {
                return new databinding.ActivityPushDetailBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_push_detail is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_ocr_result) {
            if ("layout/activity_ocr_result_0".equals(tag)) {
                return new databinding.OcrResultBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_ocr_result is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.option_buttons) {
            if ("layout/option_buttons_0".equals(tag)) {
                return new databinding.OptionButtonsBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for option_buttons is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_permission_overlay) {
            if ("layout/dialog_permission_overlay_0".equals(tag)) {
                return new databinding.OverlayPermissionBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_permission_overlay is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_simul_voice) {
            if ("layout/activity_simul_voice_0".equals(tag)) {
                return new databinding.SimulVoiceBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_simul_voice is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.tip_dialog) {
            if ("layout/tip_dialog_0".equals(tag)) {
                return new app.databinding.TipDialogBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for tip_dialog is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.main_contact_us) {
            if ("layout/main_contact_us_0".equals(tag)) {
                return new app.databinding.ContactBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for main_contact_us is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_agreement) {
            if ("layout/dialog_agreement_0".equals(tag)) {
                return new app.databinding.DialogAgreementBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_slide_down) {
            if ("layout/activity_slide_down_0".equals(tag)) {
                return new app.databinding.ActivitySlideDownBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_slide_down is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.slide_exit) {
            if ("layout/slide_exit_0".equals(tag)) {
                return new app.databinding.SlideExitBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for slide_exit is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.window_insets) {
            if ("layout/window_insets_0".equals(tag)) {
                return new app.databinding.WindowInsetsBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for window_insets is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // None of these layouts has several roots.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : sKeys.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
