/*
 * Lets the user set a default inquiry sheet for male, female and child patients, and three on/off
 * switches, all stored through InquirySheetViewModel. initData2 wires the switch listeners and
 * loads the config, and onConfigLoaded fills the switches and the three sheet labels from it. A
 * switch change goes through saveSwitchState to onSwitchSaved, which flips the switch back when
 * the response is not a BaseResponse. A change button opens the picker through showSheetPicker,
 * fetching and caching sheetList first if needed. A pick goes through saveSheetSelection to
 * onSheetSaved, which updates sheetConfig and the label.
 */
package com.bridavo.doctor.ui.inquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.inquiry.viewmodel.InquirySheetViewModel
import app.util.EventBusHelper
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.inquiry.InquiryChangeDefaultEvent
import com.bridavo.doctor.bean.inquiry.InquirySheetConfigResp
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySetupInquirySheetBinding
import com.bridavo.doctor.ui.inquiry.dialog.ChangeDefaultSheetPopupView
import com.bridavo.doctor.ui.inquiry.dialog.CheckExamplePopupView
import com.bridavo.doctor.widget.ConfirmDialogs
import com.bridavo.doctor.widget.SwitchButton

/**
 * @className : SetupInquirySheetActivity
 */
class SetupInquirySheetActivity : BaseVBActivity<ActivitySetupInquirySheetBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SetupInquirySheetActivity::class.java))
        }
    }

    /**
     * Stays null until the config request returns a InquirySheetConfigResp, so a picker opened
     * earlier gets a null current default.
     */
    private var sheetConfig: InquirySheetConfigResp? = null
    /**
     * Filled lazily on the first picker open and then reused, so the list is fetched only while it
     * is still null or empty.
     */
    private var sheetList: List<InquirySheetListBean>? = null

    private val sheetViewModel by viewModels<InquirySheetViewModel>()
    /**
     * Built on the first picker open with the sheetList of that moment and reused for every later
     * type; only the type and current default are pushed on each open.
     */
    private var changeSheetPopup: ChangeDefaultSheetPopupView? = null

    /**
     * Opens the picker only once sheetList holds at least one bean. Otherwise it fetches the list
     * and calls itself again from the observer if the fetched list is not empty.
     */
    private fun showSheetPicker(type: String) {
        val existing = sheetList
        if (existing.isNullOrEmpty()) {
            // Load the sheet list first, then try to show the picker again
            showLoading()
            sheetViewModel.getInquiryTypeList().observe(this) { sheets ->
                hideLoading()
                // Any result that is not a MutableList leaves sheetList as it was, and elements
                // that are not InquirySheetListBean are dropped.
                if (sheets is MutableList<*>) {
                    sheetList = sheets.filterIsInstance<InquirySheetListBean>()
                }
                // If the fetched list is still empty, the picker is not shown and the recursion
                // stops here.
                if (!sheetList.isNullOrEmpty()) showSheetPicker(type)
            }
            return
        }
        // A type other than the three strings gives a null current default.
        val currentDefault = when (type) {
            "male" -> sheetConfig?.male
            "female" -> sheetConfig?.female
            "child" -> sheetConfig?.child
            else -> null
        }
        if (changeSheetPopup == null) {
            changeSheetPopup = ChangeDefaultSheetPopupView(
                this,
                sheetList,
            ) { t, b -> saveSheetSelection(t, b) }
        }
        // Posted to the popup view so the update runs from its message queue rather than before
        // show() below has run.
        changeSheetPopup?.post { pushSheetToPopup(type, currentDefault) }
        XPopup.Builder(this).asCustom(changeSheetPopup).show()
    }

    private fun pushSheetToPopup(type: String, currentDefault: InquirySheetListBean?) {
        changeSheetPopup?.updateDefaultType(type, currentDefault)
    }

    private fun loadSheetConfig() {
        showLoading()
        sheetViewModel.getInquirySheetConfig().observe(this) { data ->
            onConfigLoaded(data)
        }
    }

    private fun onConfigLoaded(data: Any?) {
        hideLoading()
        (data as? InquirySheetConfigResp)?.let { config ->
            sheetConfig = config
            // Only the value 1 counts as on; any other value, such as -1 from the switch handlers,
            // shows the switch off.
            binding.sbSendSheet.setCheckedState(config.defaultSendSwitch == 1, false)
            binding.sbDiseaseDescription.setCheckedState(config.descSwitch == 1, false)
            binding.sbSheetTopic.setCheckedState(config.titleSwitch == 1, false)
            binding.tvMaleSheet.text = config.male?.name
            binding.tvFemaleSheet.text = config.female?.name
            binding.tvKidsSheet.text = config.child?.name
        }
    }

    private fun saveSheetSelection(type: String?, bean: InquirySheetListBean?) {
        showLoading()
        // Sends the chosen bean's type field, not its name; a null bean sends null.
        sheetViewModel.setInquirySheetDefault(type, bean?.type).observe(this) { data ->
            onSheetSaved(type, bean, data)
        }
    }

    private fun onSheetSaved(type: String?, bean: InquirySheetListBean?, data: Any?) {
        hideLoading()
        // Only a BaseResponse counts as success; otherwise no event is posted and both sheetConfig
        // and the label keep their old value.
        if (data is BaseResponse<*>) {
            EventBusHelper.postEvent(InquiryChangeDefaultEvent())
            when (type) {
                "male" -> { sheetConfig?.male = bean; binding.tvMaleSheet.text = bean?.name }
                "female" -> { sheetConfig?.female = bean; binding.tvFemaleSheet.text = bean?.name }
                "child" -> { sheetConfig?.child = bean; binding.tvKidsSheet.text = bean?.name }
            }
        }
    }

    private fun saveSwitchState(button: SwitchButton, type: String, isOn: Int) {
        sheetViewModel.switchInquirySheet(type, isOn).observe(this) { response ->
            onSwitchSaved(button, type, isOn, response)
        }
    }

    private fun onSwitchSaved(view: SwitchButton, type: String, value: Int, response: Any?) {
        // No loading indicator is shown for switches, so on failure the switch is simply flipped
        // back to undo the user's change.
        if (response !is BaseResponse<*>) {
            view.toggleState(true, false)
            return
        }
        // The warning appears only after the title switch has been turned on and saved; turning it
        // off shows nothing.
        if (type == "titleSwitch" && value == 1) {
            ConfirmDialogs.instance.showSimpleTextPopup(
                "打开后所有题目都为必填，请确保无非必填项！六经辨证问诊单含妇科问题，男患者相关题目不显示。",
                "", "关闭",
            ) {}
        }
    }

    private fun onSendSwitchChanged(button: SwitchButton, checked: Boolean) {
        // Off is sent as -1, not 0; for example unchecking sends ("defaultSendSwitch", -1), and a
        // successful save of that value does not open the warning in onSwitchSaved.
        saveSwitchState(button, "defaultSendSwitch", if (checked) 1 else -1)
    }

    private fun onDescSwitchChanged(button: SwitchButton, checked: Boolean) {
        saveSwitchState(button, "descSwitch", if (checked) 1 else -1)
    }

    private fun onTitleSwitchChanged(button: SwitchButton, checked: Boolean) {
        saveSwitchState(button, "titleSwitch", if (checked) 1 else -1)
    }

    /**
     * The listeners are set before loadSheetConfig runs, so the later setCheckedState calls in
     * onConfigLoaded happen with them already attached.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.sbSendSheet.setOnCheckedChangeListener { button, b -> onSendSwitchChanged(button, b) }
        binding.sbDiseaseDescription.setOnCheckedChangeListener { button, b -> onDescSwitchChanged(button, b) }
        binding.sbSheetTopic.setOnCheckedChangeListener { button, b -> onTitleSwitchChanged(button, b) }
        loadSheetConfig()
    }

    override fun initObserver() {
        // One single-click handler serves all six views, and the when below picks the branch by
        // comparing the clicked view with each binding view.
        ViewClickUtils.singleClick(
            binding.tvCheckSendSheetExample,
            binding.tvCheckSheetTopicExample,
            binding.tvCheckDiseaseDescriptionExample,
            binding.tvMaleChange,
            binding.tvFemaleChange,
            binding.tvKidsChange
        ) {
            when (it) {
                // The three example buttons differ only in the number passed to
                // CheckExamplePopupView: 1, 2 or 3.
                binding.tvCheckSendSheetExample -> {
                    XPopup.Builder(this)
                        .autoFocusEditText(true)
                        .asCustom(CheckExamplePopupView(this, 1))
                        .show()
                }
                binding.tvCheckDiseaseDescriptionExample -> {
                    XPopup.Builder(this)
                        .autoFocusEditText(true)
                        .asCustom(CheckExamplePopupView(this, 2))
                        .show()
                }
                binding.tvCheckSheetTopicExample -> {
                    XPopup.Builder(this)
                        .autoFocusEditText(true)
                        .asCustom(CheckExamplePopupView(this, 3))
                        .show()
                }
                // These type strings must match the branches in showSheetPicker and onSheetSaved,
                // or the default and the label are not updated.
                binding.tvMaleChange -> {
                    showSheetPicker("male")
                }
                binding.tvFemaleChange -> {
                    showSheetPicker("female")
                }
                binding.tvKidsChange -> {
                    showSheetPicker("child")
                }
            }
        }
    }
}
