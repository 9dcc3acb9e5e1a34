/*
 * Turns a layout id plus its inflated root view into the matching binding object. sKeys ties each
 * tag string to a layout id; getDataBinder first turns away ids that aren't keyed, then requires
 * the root to carry a tag and that tag to equal the expected key for the id, and getLayoutId runs
 * the same table backwards. A root whose tag doesn't fit its layout fails with an exception
 * instead of being bound to views it doesn't have, so a mismatch shows up at the first bind rather
 * than as a wrong view later.
 */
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
    /**
     * Tag string to layout id. Keys follow layout/<name>_0, the tag a data-binding root carries;
     * the map is filled once in the static block and only read afterwards.
     */
    private static final HashMap<String, Integer> sKeys = new HashMap<>();

    static {
        // Every layout this mapper serves needs an entry here: getDataBinder answers null for any
        // id not among the values, and getLayoutId answers 0 for any tag not among the keys.
        sKeys.put("layout/record_list_0", R.layout.record_list);
        sKeys.put("layout/activity_push_detail_0", R.layout.activity_push_detail);
        sKeys.put("layout/activity_ocr_result_0", R.layout.activity_ocr_result);
        sKeys.put("layout/option_buttons_0", R.layout.option_buttons);
        sKeys.put("layout/dialog_permission_overlay_0", R.layout.dialog_permission_overlay);
        // activity_simul_voice and fragment_simul_voice each get their own key; the order of puts
        // has no effect on lookups, since a HashMap keeps no order.
        sKeys.put("layout/activity_simul_voice_0", R.layout.activity_simul_voice);
        sKeys.put("layout/tip_dialog_0", R.layout.tip_dialog);
        sKeys.put("layout/main_contact_us_0", R.layout.main_contact_us);
        sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
        sKeys.put("layout/activity_slide_down_0", R.layout.activity_slide_down);
        sKeys.put("layout/slide_exit_0", R.layout.slide_exit);
        sKeys.put("layout/window_insets_0", R.layout.window_insets);
        sKeys.put("layout/confirm_dialog_0", R.layout.confirm_dialog);
        sKeys.put("layout/activity_web_translate_0", R.layout.activity_web_translate);
        sKeys.put("layout/translate_screen_0", R.layout.translate_screen);
        sKeys.put("layout/language_dialog_0", R.layout.language_dialog);
        sKeys.put("layout/camera_result_0", R.layout.camera_result);
        sKeys.put("layout/contact_us_activity_push_message_list_0", R.layout.contact_us_activity_push_message_list);
        sKeys.put("layout/activity_text_trans_result_history_0", R.layout.activity_text_trans_result_history);
        sKeys.put("layout/subscribe_record_item_0", R.layout.subscribe_record_item);
        sKeys.put("layout/subscribe_detail_0", R.layout.subscribe_detail);
        sKeys.put("layout/activity_main_0", R.layout.activity_main);
        sKeys.put("layout/activity_voice_0", R.layout.activity_voice);
        sKeys.put("layout/fragment_text_translation_0", R.layout.fragment_text_translation);
        sKeys.put("layout/history_layout_0", R.layout.history_layout);
        sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
        sKeys.put("layout/dialog_language_select_0", R.layout.dialog_language_select);
        sKeys.put("layout/item_icon_test_0", R.layout.item_icon_test);
        sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
        sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
        sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
        // activity_settings aliases nizgt; this key only lets getDataBinder know its id.
        sKeys.put("layout/activity_settings_alias", R.layout.activity_settings);
        sKeys.put("layout/activity_experience_settings_0", R.layout.activity_experience_settings);
        sKeys.put("layout/activity_about_0", R.layout.activity_about);
        sKeys.put("layout/activity_logout_0", R.layout.activity_logout);
        sKeys.put("layout/activity_web_page_0", R.layout.activity_web_page);
        sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
        sKeys.put("layout/fragment_simul_voice_0", R.layout.fragment_simul_voice);
        sKeys.put("layout/item_camera_device_0", R.layout.item_camera_device);
        sKeys.put("layout/activity_home_0", R.layout.activity_home);
        sKeys.put("layout/camera_translate_fragment_0", R.layout.camera_translate_fragment);
        // activity_ocr and the panel it includes each need a key, since the include is bound
        // through getDataBinder as well when activity_ocr's binding maps its views.
        sKeys.put("layout/activity_ocr_0", R.layout.activity_ocr);
        sKeys.put("layout/layout_ocr_panel_0", R.layout.layout_ocr_panel);
        sKeys.put("layout/album_translate_0", R.layout.album_translate);
        sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
        sKeys.put("layout/panel_video_list_0", R.layout.panel_video_list);
        // Forty-seven keys in all, each with one matching getDataBinder branch below.
        sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
    }

    /**
     * Checks run in a fixed order: is the id known, does the root have a tag, then the branch for
     * that id demands its exact tag. An unknown id gives null, while a known id with a missing or
     * wrong tag throws, so null always means the id isn't served here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // containsValue scans all entries, so each call costs a pass over the map; the check lets
        // ids this mapper doesn't serve leave with null before the tag is even read.
        if (!sKeys.containsValue(layoutId)) {
            return null;
        }
        final Object tag = view.getTag();
        // A known layout whose root carries no tag can't be matched to a binding, so this throws
        // instead of quietly answering null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // One branch per layout: the id picks the branch, then the tag must equal that layout's
        // key exactly, e.g. an id of record_list with tag layout/record_list_0 builds
        // RecordListBindingImpl, and any other tag under that id throws.
        if (layoutId == R.layout.record_list) {
            if ("layout/record_list_0".equals(tag)) {
                // Each match builds a new binding from this root; its constructor finds the child
                // views, so the root must come from inflating this very layout.
                return new databinding.RecordListBindingImpl(view, bindingComponent);
            }
            // A root from another variant of the layout, say one tagged layout/record_list_1,
            // lands here, since only the _0 key is accepted; the message quotes the tag that was
            // found.
            throw new IllegalArgumentException("The tag for record_list is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_push_detail) {
            if ("layout/activity_push_detail_0".equals(tag)) {
                // The binding class need not share its layout's name: an activity_push_detail root
                // gets an ItemImageBindingImpl from app.binding3.
                return new app.binding3.ItemImageBindingImpl(view, bindingComponent);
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
                return new app.binding3.FiveButtonBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for option_buttons is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_permission_overlay) {
            if ("layout/dialog_permission_overlay_0".equals(tag)) {
                return new app.binding3.ImageListBaseBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_permission_overlay is invalid. Received: " + tag);
        }
        // Branch order carries no meaning, since every id matches at most one branch; here
        // fragment_simul_voice comes before activity_simul_voice.
        if (layoutId == R.layout.fragment_simul_voice) {
            if ("layout/fragment_simul_voice_0".equals(tag)) {
                return new databinding.TranslatorBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_simul_voice is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_simul_voice) {
            if ("layout/activity_simul_voice_0".equals(tag)) {
                return new app.binding3.FragmentHostLinearBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_simul_voice is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.tip_dialog) {
            if ("layout/tip_dialog_0".equals(tag)) {
                return new app.binding3.TipDialogBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for tip_dialog is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.main_contact_us) {
            if ("layout/main_contact_us_0".equals(tag)) {
                // The built class may sit in any of several packages, here app.databinding; moving
                // a binding class means changing its path in this branch too.
                return new app.databinding.ContactBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for main_contact_us is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_agreement) {
            if ("layout/dialog_agreement_0".equals(tag)) {
                return new app.binding3.TextTripleBaseBindingImpl(view, bindingComponent);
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
                return new app.binding3.ItemMenuBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for slide_exit is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.window_insets) {
            if ("layout/window_insets_0".equals(tag)) {
                return new app.databinding.WindowInsetsBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for window_insets is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.confirm_dialog) {
            if ("layout/confirm_dialog_0".equals(tag)) {
                return new app.binding3.ConfirmDialogBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_web_translate) {
            if ("layout/activity_web_translate_0".equals(tag)) {
                return new app.binding3.InputBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_web_translate is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.translate_screen) {
            if ("layout/translate_screen_0".equals(tag)) {
                // Fully qualified names keep apart classes sharing a simple name:
                // TranslateBindingImpl exists here in databinding and again in ui.binding for
                // activity_translate.
                return new databinding.TranslateBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for translate_screen is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.language_dialog) {
            if ("layout/language_dialog_0".equals(tag)) {
                // This LanguageDialogBindingImpl is the one in databinding; dialog_language_select
                // builds the app.databinding class of the same name.
                return new databinding.LanguageDialogBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for language_dialog is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.camera_result) {
            if ("layout/camera_result_0".equals(tag)) {
                return new app.databinding.CameraResultBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for camera_result is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.contact_us_activity_push_message_list) {
            if ("layout/contact_us_activity_push_message_list_0".equals(tag)) {
                // The match is by id and tag only; whether the class fits the views is left to its
                // own constructor, which casts each found view.
                return new app.binding3.ContactUsViewsImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for contact_us_activity_push_message_list is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_text_trans_result_history) {
            if ("layout/activity_text_trans_result_history_0".equals(tag)) {
                return new app.binding3.CollectButtonHolderImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_text_trans_result_history is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.subscribe_record_item) {
            if ("layout/subscribe_record_item_0".equals(tag)) {
                return new app.binding3.ItemTabBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for subscribe_record_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.subscribe_detail) {
            if ("layout/subscribe_detail_0".equals(tag)) {
                return new app.binding3.TextQuadBaseBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for subscribe_detail is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_voice) {
            if ("layout/activity_voice_0".equals(tag)) {
                return new app.binding3.VoiceBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_voice is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_main) {
            if ("layout/activity_main_0".equals(tag)) {
                // activity_main's binding comes from the bindings package and history_layout's
                // from views, two more packages outside the databinding tree.
                return new bindings.MainBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_text_translation) {
            if ("layout/fragment_text_translation_0".equals(tag)) {
                return new app.databinding.TranslateBinding2Impl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_text_translation is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.history_layout) {
            if ("layout/history_layout_0".equals(tag)) {
                return new views.HistoryLayoutViewsImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for history_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_translate) {
            if ("layout/activity_translate_0".equals(tag)) {
                return new ui.binding.TranslateBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_language_select) {
            if ("layout/dialog_language_select_0".equals(tag)) {
                return new app.databinding.LanguageDialogBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_language_select is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_icon_test) {
            if ("layout/item_icon_test_0".equals(tag)) {
                return new app.databinding.LanguageDialogBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_icon_test is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_camera) {
            if ("layout/activity_camera_0".equals(tag)) {
                return new app.ui.binding.CameraBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_web_page) {
            if ("layout/activity_web_page_0".equals(tag)) {
                // Three branches build classes from app.profile.databinding: activity_web_page,
                // activity_experience_settings and activity_about.
                return new app.profile.databinding.WebPageBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_logout) {
            if ("layout/activity_logout_0".equals(tag)) {
                return new app.binding3.ItemTitleBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_experience_settings) {
            if ("layout/activity_experience_settings_0".equals(tag)) {
                return new app.profile.databinding.SettingsBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_experience_settings is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_about) {
            if ("layout/activity_about_0".equals(tag)) {
                return new app.profile.databinding.HomeBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_profile) {
            if ("layout/fragment_profile_0".equals(tag)) {
                return new app.binding3.PageStateImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // Here the id checked and the tag expected name different layouts: the branch is entered
        // for activity_settings, but the root must carry layout/nizgt_0, a string that sKeys
        // itself doesn't hold.
        if (layoutId == R.layout.activity_settings) {
            // activity_settings is an alias of nizgt, so the root carries that tag.
            if ("layout/nizgt_0".equals(tag)) {
                return new app.binding3.LayoutBinding2131493069(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_feedback) {
            if ("layout/activity_feedback_0".equals(tag)) {
                return new app.binding3.EditorBindingsImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_agreement) {
            if ("layout/activity_agreement_0".equals(tag)) {
                return new app.binding3.ButtonBarImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_camera_device) {
            if ("layout/item_camera_device_0".equals(tag)) {
                return new databinding.ItemCameraDeviceBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_camera_device is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_home) {
            if ("layout/activity_home_0".equals(tag)) {
                return new app.binding3.HeaderBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.camera_translate_fragment) {
            if ("layout/camera_translate_fragment_0".equals(tag)) {
                return new app.binding3.LayoutBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for camera_translate_fragment is invalid. Received: " + tag);
        }
        // activity_ocr builds ActivityOcrBindingImpl, whose constructor maps the six slots and,
        // through the include, reaches the layout_ocr_panel branch below.
        if (layoutId == R.layout.activity_ocr) {
            if ("layout/activity_ocr_0".equals(tag)) {
                return new databinding.ActivityOcrBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_ocr is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.layout_ocr_panel) {
            if ("layout/layout_ocr_panel_0".equals(tag)) {
                // Reached when the include inside activity_ocr is bound, since the panel's root
                // carries this tag.
                return new databinding.OcrPanelBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for layout_ocr_panel is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.album_translate) {
            if ("layout/album_translate_0".equals(tag)) {
                return new app.binding3.PhotoLottieBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for album_translate is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_document) {
            if ("layout/fragment_document_0".equals(tag)) {
                return new app.binding3.DocTransViewBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.panel_video_list) {
            if ("layout/panel_video_list_0".equals(tag)) {
                return new app.binding3.PanelBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for panel_video_list is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_splash) {
            if ("layout/activity_splash_0".equals(tag)) {
                return new app.binding3.EmptyRootBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Reached only for a keyed id without a branch, which none of the ids in sKeys is; the
        // answer is then null, not an exception, so a new key needs a matching branch above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // None of these layouts has several roots.
        return null;
    }

    /**
     * Layouts with several roots would come through the overload above; every such request gets
     * null, so each layout served here must keep a single root.
     */
    @Override
    public int getLayoutId(String tag) {
        // The reverse lookup: a null or unknown tag gives 0, meaning no layout, e.g.
        // layout/activity_ocr_0 gives the activity_ocr id.
        Integer id = tag == null ? null : sKeys.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 has a name, _all, the id that ActivityOcrBindingImpl's onFieldChange treats
        // as every field; any other id answers null.
        return localId == 0 ? "_all" : null;
    }
}
