/*
 * Shows the doctor's patient groups in a list under an all-patients count, and opens the add,
 * import, group-management, search and per-group patient list screens. initData2 sets up the list,
 * item taps and an event handler, then calls loadData. initObserver binds the four action buttons.
 * loadData requests both the count and the group list from the view model, so add-patient and
 * group-update events refresh the whole screen.
 */
package com.bridavo.doctor.ui.patient

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.patient.AddPatientSuccessEvent
import com.bridavo.doctor.bean.event.patient.PatientGroupUpdateEvent
import com.bridavo.doctor.bean.patient.PatientCountBean
import com.bridavo.doctor.bean.patient.PatientGroupManageBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMyPatientBinding
import com.bridavo.doctor.ui.fastrecipe.QrImportPatientActivity
import com.bridavo.doctor.ui.patient.adapter.PatientGroupAdapter
import com.bridavo.doctor.ui.patient.group.PatientGroupManagerActivity
import com.bridavo.doctor.viewmodel.PatientViewModel
import decoration.SpaceItemDecoration2
import app.http.setOnClickListeners

/**
 * 我的患者
 *
 */
class MyPatientActivity : BaseVBActivity<ActivityMyPatientBinding>() {
    private val viewModel: PatientViewModel by viewModels()
    private val groupAdapter: PatientGroupAdapter by lazy { PatientGroupAdapter() }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        binding.rvList.addItemDecoration(SpaceItemDecoration2(1f, ColorUtils.getColor(R.color.colorGrayBg)))
        binding.rvList.adapter = groupAdapter
        // The group id is passed as a string, and a null groupName becomes an empty string.
        groupAdapter.setOnItemClickListener { _, _, position -> //点击item，进入对应的患者列表
            groupAdapter.getItem(position)?.let { PatientListActivity.start(this, it.id.toString(), it.groupName.orEmpty()) }
        }

        // Only these two event types trigger a reload; any other event is ignored.
        setEventHandler {
            when (it) {
                is AddPatientSuccessEvent -> { //添加患者成功，刷新界面
                    loadData()
                }
                is PatientGroupUpdateEvent -> { //分组有改变，刷新界面
                    loadData()
                }
                else -> {}
            }
        }

        loadData()
    }

    override fun initObserver() {
        super.initObserver()
        setOnClickListeners(
            arrayOf<View>(binding.tvAddPatient, binding.tvImportPatient, binding.tvGroupManager, binding.tvSearch)
        ) {
            // Search opens PatientListActivity without a group, unlike item taps, which pass an id
            // and name.
            when (it) {
                //添加患者
                binding.tvAddPatient -> AddPatientActivity.start(this)
                //导入患者
                binding.tvImportPatient -> {
                    val intent = Intent(this, QrImportPatientActivity::class.java)
                    startActivity(intent)
                }
                //分组管理
                binding.tvGroupManager -> PatientGroupManagerActivity.start(this)
                //搜索
                binding.tvSearch -> PatientListActivity.start(this)
            }
        }
    }

    /**
     * 获取数据
     */
    private fun loadData() {
        observePatientCount()
        // Only the group-list result hides this loading indicator; the count request does not
        // affect it.
        showLoading()
        // Each call adds an observer tied to this activity's lifecycle. A result that is not a
        // MutableList leaves the adapter unchanged, and non-PatientGroupManageBean entries are
        // filtered out.
        viewModel.patientDiyGroupList().observe(this) {
            hideLoading()
            (it as? MutableList<*>)?.let { list ->
                groupAdapter.setNewData(list.filterIsInstance(PatientGroupManageBean::class.java))
            }
        }
    }

    /**
     * 观察全部患者数量
     */
    private fun observePatientCount() {
        // For example, a count of 12 gives 全部患者12名. A result that is not a PatientCountBean leaves
        // the header text as it was.
        viewModel.getPatientCount().observe(this) {
            (it as? PatientCountBean)?.let { patientCount ->
                binding.tvAllPatientCount.text = String.format("全部患者%s名", patientCount.count)
            }
        }
    }
}
