/*
 * Collects a new patient's name, ID number, phone and address, checks them, and sends them to
 * PatientViewModel. On creation it asks the view model whether the organization requires an
 * address; a reply with isAddress 1 switches on addressRequired, which submitPatient then
 * enforces. The province/city/district text can come from the picker dialog or from device
 * location, and both write the same "a/b/c" format that submitPatient later splits on "/". The add
 * request shows a loading indicator, and onAddPatientResult hides it, then either closes the
 * screen or reports the patients that already exist.
 */
package com.bridavo.doctor.ui.patient

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.patient.AddPatientSuccessEvent
import com.bridavo.doctor.bean.main.AddressBean
import com.bridavo.doctor.bean.patient.AddPatientBean
import com.bridavo.doctor.bean.patient.OrgIsAddressBean
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAddPatientBinding
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.viewmodel.PatientViewModel
import com.bridavo.doctor.widget.AddressBottomDialog
import app.AppInitializer
import dialog.HasPatientsDialog
import org.greenrobot.eventbus.EventBus
import location.LocationHelper
import app.http.ViewClickUtils

class AddPatientActivity : BaseVBActivity<ActivityAddPatientBinding>() {

    companion object {

        /**
         * @param showAlreadyHint 患者已存在时是否弹窗展示已存在的患者
         */
        fun start(activity: Activity?, showAlreadyHint: Boolean? = false) {
            if (activity != null) {
                val intent = Intent(activity, AddPatientActivity::class.java)
                // A null flag leaves the extra out, and the lazy reader then falls back to false,
                // so null and false behave the same.
                if (showAlreadyHint != null) {
                    intent.putExtra("showAlreadyHint", showAlreadyHint)
                }
                activity.startActivity(intent)
            }
        }

    }

    private val viewModel: PatientViewModel by viewModels()

    private var addressList: List<AddressBean>? = null

    /**
     * Starts false and is only ever set to true, by onOrgAddressChanged; it is never cleared while
     * the screen lives.
     */
    private var addressRequired = false

    /**
     * The extra is read once on first use, so changes to the intent after that are not seen.
     */
    private val showAlreadyHint: Boolean by lazy {
        intent.getBooleanExtra("showAlreadyHint", false)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // Puts a coloured asterisk before the existing title text to mark the phone as mandatory;
        // the address titles get the same mark only when the organization requires an address.
        SpanUtils.with(binding.tvPhoneNumTitle).append("*")
            .setForegroundColor(ColorUtils.getColor(R.color.color_F7610B)).append(binding.tvPhoneNumTitle.text).create()
        observeOrgAddress()
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClick(
            arrayOf(
                binding.llPca, binding.tvSave, binding.tvLocation
            )
        ) { it ->
            when (it) {
                binding.llPca -> showAddressPicker()
                binding.tvSave -> submitPatient()
                binding.tvLocation -> requestLocation()
            }
        }
    }

    /**
     * 提交添加患者
     */
    private fun submitPatient() {
        // 1. 校验姓名
        val patientName = binding.etPatientName.text.toString().trim()
        if (patientName.isBlank()) {
            ToastUtils.showShort("请输入患者姓名")
            return
        }
        // 2. 校验身份证号码
        val patientIdNo = binding.etIdNumber.text.toString().trim()
        // Only the length is checked, so any 18 characters pass, for example "11010119900101123X",
        // while a 17-character entry is rejected.
        if (patientIdNo.isBlank() || patientIdNo.length != 18) {
            ToastUtils.showShort("请输入正确的身份证号")
            return
        }
        // 3. 校验电话
        val patientPhone = binding.etPhone.text.toString().trim()
        // The trimmed phone must fully match the library's exact mobile-number pattern, so extra
        // digits or separators make it fail.
        if (!RegexUtils.isMobileExact(patientPhone)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        // 4. 校验地址信息
        val addressPCA = binding.tvPCA.text.trim().toString()
        val addressDetail = binding.tvAddressDetail.text.trim().toString()
        // When the address is optional, blank province/city/district and detail text pass and are
        // still sent below.
        if (addressRequired) {
            if (addressPCA.isBlank()) {
                ToastUtils.showShort("请选择省市区")
                return
            }

            if (addressDetail.isBlank()) {
                ToastUtils.showShort("请输入详细地址")
                return
            }
        }
        val param = HashMap<String, Any>()
        param["patientIdNo"] = patientIdNo
        param["patientName"] = patientName
        param["patientPhone"] = patientPhone
        param["source"] = 1
        param["organizationCode"] = AppInitializer.getOrganizationCode()
        // Text such as "A/B/C" fills province, city and county in that order; text with fewer than
        // three parts, including an empty field, leaves all three keys out, while "address" is
        // sent even when empty.
        val addressPCAs = addressPCA.split("/")
        if (addressPCAs.size>=3){
            param["province"] = addressPCAs[0]
            param["city"] = addressPCAs[1]
            param["county"] = addressPCAs[2]
        }
        param["address"] = addressDetail
        param["description"] = binding.etDescription.text.trim().toString()
        showLoading()
        // Each tap on save starts a fresh request and observation; onAddPatientResult is
        // responsible for hiding the loading shown just above.
        viewModel.addPatientToDoctor(param)
            .observe(this) { this.onAddPatientResult(it) }
    }

    /**
     * 请求位置信息
     */
    private fun requestLocation() {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        PermissionPreHandlerUtil.requestPermissions(
            permissions,
            "为方便您添加患者选择附近地址，系统将获取位置权限"
        ) { granted ->
            LogUtils.e("权限$granted")
            if (granted) {
                // A denied permission only logs, and a null location result leaves both address
                // fields unchanged.
                LocationHelper.locate { address ->
                    if (address != null) {
                        val province = address.province
                        val city = address.city
                        val district = address.district
                        // Uses the same slash format as the picker so that the split in
                        // submitPatient finds three parts.
                        binding.tvPCA.text = "%s/%s/%s".format(province, city, district)
                        val adressInfo = address.name
                        ViewClickUtils.setText(binding.tvAddressDetail, adressInfo)
                    }
                }
            }
        }
    }

    private fun observeOrgAddress() {
        viewModel.getOrgIsAddress().observe(this) { onOrgAddressChanged(it) }
    }

    private fun onOrgAddressChanged(ob: Any?) {
        // Any result that is not an OrgIsAddressBean, null included, is ignored, and the address
        // stays optional.
        val orgIsAddressBean = (ob as? OrgIsAddressBean) ?: return
        val isAddress = orgIsAddressBean.isAddress
        // Only the value 1 makes the address mandatory; null or any other value changes nothing.
        if (isAddress != null && isAddress == 1) {
            addressRequired = true
            SpanUtils.with(binding.tvPCATitle).append("*")
                .setForegroundColor(ColorUtils.getColor(R.color.color_F7610B))
                .append(binding.tvPCATitle.text).create()
            SpanUtils.with(binding.tvAddressDetailTitle).append("*")
                .setForegroundColor(ColorUtils.getColor(R.color.color_F7610B))
                .append(binding.tvAddressDetailTitle.text).create()
        }
    }

    /**
     * 显示地址选择
     */
    private fun showAddressPicker() {
        val dialog = AddressBottomDialog(this)
        dialog.setOnResultListener { addressBeans -> onAddressSelected(addressBeans) }
        dialog.show()
    }

    private fun onAddressSelected(addressBeans: List<AddressBean>?) {
        addressList = addressBeans
        if (addressBeans != null) {
            val sb = StringBuilder()
            // A list with fewer than three entries clears the field to an empty string, whereas a
            // null list keeps the old text but still resets addressList to null.
            if (addressBeans.size >= 3) {
                sb.append(addressBeans[0].name)
                sb.append("/")
                sb.append(addressBeans[1].name)
                sb.append("/")
                sb.append(addressBeans[2].name)
            }
            binding.tvPCA.text = sb.toString()
        }
    }

    private fun onAddPatientResult(ob: Any?) {
        // Loading is hidden before the type check, so the indicator is cleared even when the
        // result is not an AddPatientBean.
        hideLoading()
        val addPatientBean = (ob as? AddPatientBean) ?: return
        val hasPatients = addPatientBean.hasPatients
        // A null or empty duplicate list counts as success, and other screens learn of it through
        // the posted event before this one closes.
        if (hasPatients.isNullOrEmpty()) {
            ToastUtils.showShort("添加患者成功")
            EventBus.getDefault().post(AddPatientSuccessEvent())
            finish()
        } else {
            // 患者已存在：按启动参数决定弹窗展示或仅提示
            if (showAlreadyHint) {
                showHasPatientsDialog(addPatientBean.hasPatients)
            } else {
                ToastUtils.showShort("患者已存在")
            }
        }
    }

    private fun showHasPatientsDialog(hasPatients: List<PatientInfoBean>?) {
        // Skips the dialog when the activity is closing or destroyed, since the fragment manager
        // can no longer show it safely then.
        if (isFinishing || isDestroyed || hasPatients == null) {
            return
        }
        val dialog = HasPatientsDialog(hasPatients)
        dialog.show(supportFragmentManager)
    }
}
