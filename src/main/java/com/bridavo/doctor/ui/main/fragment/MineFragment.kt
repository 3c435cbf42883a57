/*
 * Runs the doctor's "mine" tab: a profile header, a row of order shortcuts, two menu grids and a
 * wallet entry. The header is drawn from the user cached in AppInitializer. onResume refetches
 * that user, saves it and posts UserInfoUpdateEvent, and the event handler set in initArgs then
 * redraws the header. The wallet runs in two steps on walletViewModel: checkPasswordSetting
 * decides between entering and setting up a password, and an InputPasswordSuccessEvent of type
 * "wallet" triggers checkWalletPassword, whose result opens the wallet or asks again. In points
 * mode, points replace the wallet.
 */
package com.bridavo.doctor.ui.main.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.info.InputPasswordSuccessEvent
import com.bridavo.doctor.bean.event.info.UserInfoUpdateEvent
import com.bridavo.doctor.bean.event.main.MainScrollStateEvent
import com.bridavo.doctor.bean.event.org.OrgChangeEvent
import com.bridavo.doctor.bean.main.HospitalType
import com.bridavo.doctor.bean.mine.OrzSelectBean
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.consts.MineMenu
import com.bridavo.doctor.databinding.FragmentMineBinding
import com.bridavo.doctor.http.ApiException
import com.bridavo.doctor.ui.ca.CaSignListActivity
import com.bridavo.doctor.ui.diagnosis.DiagnosisOrderListActivity
import com.bridavo.doctor.ui.feedback.FeedBackActivity
import com.bridavo.doctor.ui.followup.FollowMainActivity
import com.bridavo.doctor.ui.guahao.GuaHaoListActivity
import com.bridavo.doctor.ui.main.adapter.MineMenuAdapter
import com.bridavo.doctor.ui.medicalassistant.MineMedicalAssistantActivity
import com.bridavo.doctor.ui.mine.AttentionMeActivity
import com.bridavo.doctor.ui.mine.MyComplaintActivity
import com.bridavo.doctor.ui.mine.MyWalletActivity
import com.bridavo.doctor.ui.mine.PersonalInfoActivity
import com.bridavo.doctor.ui.mine.QrCodeCardActivity
import com.bridavo.doctor.ui.mine.RoomDecorateActivity
import com.bridavo.doctor.ui.mine.cashier.WaitPayRecipeListActivity
import com.bridavo.doctor.ui.mine.shippingaddress.MyAddressListActivity
import com.bridavo.doctor.ui.morder.MorderListActivity
import com.bridavo.doctor.ui.password.InputPayPasswordActivity
import com.bridavo.doctor.ui.password.PasswordManagerActivity
import com.bridavo.doctor.ui.password.SetupPasswordActivity
import com.bridavo.doctor.ui.patient.MyPatientActivity
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity
import com.bridavo.doctor.ui.referral.AddReferralActivity
import com.bridavo.doctor.ui.referral.ReferralRecordActivity
import com.bridavo.doctor.ui.reserve.ReserveActivityListActivity
import com.bridavo.doctor.ui.treatment.ServiceOrderActivity
import com.bridavo.doctor.ui.usehelp.UseHelpListActivity
import com.bridavo.doctor.ui.wallet.BankCardManageActivity
import com.bridavo.doctor.ui.wallet.MyPointsActivity
import com.bridavo.doctor.widget.DialogHelper
import com.bridavo.doctor.widget.NormalWebViewActivity
import app.AppInitializer
import app.IntExtKt
import app.http.BaseVBFragment
import app.http.ViewClickUtils
import decoration.SpaceItemDecoration
import app.labels.MinePageMenus
import app.util.EventBusHelper
import app.util.GlideOptions
import app.util.KefuCallHelper
import app.viewmodel2.DoctorInfoViewModel
import app.viewmodel2.OrgViewModel
import app.viewmodel2.PrivacyPolicyViewModel
import app.account.PasswordViewModel
import doctor.api.ApiClient
import app.network.ApiCallback
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

class MineFragment : BaseVBFragment<FragmentMineBinding>() {

    private val orgDeployViewModel: OrgViewModel by viewModels()

    private val userInfoViewModel: DoctorInfoViewModel by viewModels()

    /**
     * Handles both the check for whether a wallet password is set and the verification of an
     * entered password; both results are observed in initView.
     */
    private val walletViewModel: PasswordViewModel by viewModels()

    /**
     * Fetches a protocol or policy page by key; the result arrives through _policyLiveData,
     * observed in initView.
     */
    private val privacyViewModel: PrivacyPolicyViewModel by viewModels()

    // 顶部菜单
    private val topMenuAdapter: MineMenuAdapter = MineMenuAdapter(MinePageMenus.INSTANCE.mineMenus)

    // 其它设置
    private val otherMenuAdapter: MineMenuAdapter = MineMenuAdapter(MinePageMenus.INSTANCE.otherMenus)

    /**
     * One listener shared by both menu adapters and attached in setupMenuRecyclers, so it maps any
     * MineMenu from either grid to its screen or action. It is lazy, so it is built the first time
     * an adapter is wired.
     */
    private val itemClickListener: BaseQuickAdapter.OnItemClickListener by lazy {
        BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            // 点击有效性校验
            if (!DebouncingUtils.isValid(view)) return@OnItemClickListener
            // Positions with no item, and items that are not MineMenu, fall through with no
            // action.
            val item = adapter.getItem(position) ?: return@OnItemClickListener
            if (item is MineMenu) {
                when (item) {
                    MineMenu.MINE_PATIENT -> {
                        activity?.startActivity(Intent(activity, MyPatientActivity::class.java))
                    }

                    MineMenu.ATTENTION_ME -> {
                        activity?.startActivity(Intent(activity, AttentionMeActivity::class.java))
                    }

                    MineMenu.MINE_RECIPE -> {
                        activity?.startActivity(Intent(activity, MyRecipeListActivity::class.java))
                    }

                    MineMenu.MINE_MEDICAL_ASSISTANTS -> {
                        activity?.startActivity(
                            Intent(
                                activity,
                                MineMedicalAssistantActivity::class.java
                            )
                        )
                    }
                    MineMenu.FOLLOW_RECORD -> {
                        FollowMainActivity.start(activity)
                    }
                    MineMenu.ZHEN_SHI_SETTING -> {
                        activity?.startActivity(Intent(activity, RoomDecorateActivity::class.java))
                    }


                    MineMenu.MINE_ADDRESS -> {
                        // 收货地址
                        activity?.startActivity(Intent(activity, MyAddressListActivity::class.java))
                    }
                    MineMenu.PATIENT_REFERRAL -> {
                        AddReferralActivity.start(activity)
                    }
                    MineMenu.REFERRAL_RECORD -> {
                        ReferralRecordActivity.start(activity)
                    }

                    MineMenu.BANK_MANAGE -> {
                        BankCardManageActivity.start(activity)
                    }

                    MineMenu.CASHIER -> {
                        WaitPayRecipeListActivity.start(activity)
                    }
                    MineMenu.ORG_SHARE -> {
                        // Opens the QR card only after the server returns organization data; see
                        // fetchOrgQrCode.
                        fetchOrgQrCode()
                    }

                    MineMenu.USE_HELP -> {
                        UseHelpListActivity.start(activity)
                    }

                    MineMenu.USER_PROTOCOL -> {
                        // The loading shown here is hidden in the _policyLiveData observer in
                        // initView, which also opens the page once the policy arrives.
                        showLoading()
                        privacyViewModel.getPrivacyPolicy("doctor_yonghuxieyi")
                    }

                    // Same flow as the user protocol; only the policy key differs.
                    MineMenu.PRIVACY_POLICY -> {
                        showLoading()
                        privacyViewModel.getPrivacyPolicy("doctor_yinsizhengce")
                    }

                    MineMenu.COMPLAINT_REPORT -> {
                        activity?.startActivity(Intent(activity, MyComplaintActivity::class.java))
                    }

                    MineMenu.FEEDBACK -> {
                        FeedBackActivity.launch(activity)
                    }

                    MineMenu.CA_SIGN -> {
                        activity?.startActivity(Intent(activity, CaSignListActivity::class.java))
                    }

                    else->{

                    }
                }
            }
        }
    }

    /**
     * Runs setup in order: title bar and points-mode styling, then the header from the cached
     * user, then the menu grids, then the event handler that keeps the header and the wallet flow
     * in step with events.
     */
    override fun initArgs(bundle: Bundle?) {
        viewBinding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(titleBarView)
            // The right title text is the only entry to password management on this screen.
            titleBarView.getRightTextView().run {
                text = "密码管理"
                visibility = View.VISIBLE
                setOnClickListener {
                    activity?.startActivity(Intent(activity, PasswordManagerActivity::class.java))
                }
            }

            // Points mode drops the top background image and shows points in place of the wallet;
            // the wallet count is made INVISIBLE, not GONE, so the layout keeps its space.
            if (IntExtKt.instance.isPointsMode) {
                flRoot.setBackgroundColor(Color.WHITE)
                scrollViewMine.setBackgroundColor(ColorUtils.getColor(R.color.colorGrayBg))
                rlUserInfo.setBackgroundColor(Color.WHITE)
                ivTopBg.visibility = View.GONE

                tvMyWallet.text = "我的积分"
                tvMyWalletCount.visibility = View.INVISIBLE
            }

            // 客服设置
            tvKefuPhone.text = "全国客服电话：400-000-0000"

            // 滚动监听
            scrollViewMine.setOnScrollListener { view, scrollY ->
                EventBusHelper.instance.post(MainScrollStateEvent(scrollY))
            }
        }

        // Binds from the cached user at once, before onResume fetches fresh data, so the header is
        // not left blank.
        bindUserInfo()

        setupMenuRecyclers()

        setEventHandler { msg ->
            when (msg) {

                is UserInfoUpdateEvent -> {
                    // 用户信息修改
                    bindUserInfo()
                }

                is InputPasswordSuccessEvent -> {
                    // Only results of type "wallet" start verification; a null password is sent as
                    // an empty string.
                    msg.inputPasswordResultBean?.let {
                        if (it.type == "wallet") {
                            showLoading()
                            walletViewModel.checkWalletPassword(it.password.orEmpty())
                        }
                    }
                }
                is OrgChangeEvent -> {
                    // 切换机构完成了,更新个人信息
                    observeUserInfo()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // 检查密码设置
        walletViewModel.checkPasswordSettingState.observe(this) {
            hideLoading()
            it?.wallet?.let { wallet ->
                activity?.let { ia ->
                    if (wallet) {
                        InputPayPasswordActivity.start(ia, "wallet")
                    } else {
                        DialogHelper.showTipDialog("提醒", "您暂未设置钱包密码，请确认设置。") {
                            SetupPasswordActivity.start(ia, true, "wallet")
                        }
                    }
                }
            }
        }
        // 检查密码
        walletViewModel.walletPasswordState.observe(this) {
            // Any non-null value that is not an ApiException counts as success and opens the
            // wallet. An ApiException with status 20101 shows its message and then reopens
            // password entry. Any other ApiException only hides the loading.
            hideLoading()
            if (it != null) {
                if (it is ApiException) {
                    if (it.status == 20101) {
                        // 密码输入错误了,需要重新输入
                        DialogHelper.showConfirmDialog("提醒", it.msg) {
                            showPayPasswordInput()
                        }
                    }
                } else {
                    activity?.startActivity(Intent(activity, MyWalletActivity::class.java))
                }
            }
        }

        // 协议与隐私
        privacyViewModel._policyLiveData.observe(this) {
            hideLoading()
            it?.let { netPolicy ->
                val h5Url = netPolicy.h5Url
                if (h5Url != null && h5Url.startsWith("http")) {
                    NormalWebViewActivity.start(activity, h5Url, netPolicy.name)
                }
            }
        }
    }

    /**
     * One handler covers all listed views and picks the branch by comparing each view with the
     * clicked one.
     */
    override fun initListener() {
        super.initListener()
        viewBinding.run {
            // 挂号
            ViewClickUtils.setOnClickListeners(
                tvGuahao,
                rlUserInfo,
                llWallet,
                tvDiagnosis,
                tvFastRecipe,
                tvReserve,
                tvService,
                tvKefuPhone
            ) {
                if (tvGuahao == it) {
                    GuaHaoListActivity.start(activity, 1)
                } else if (rlUserInfo == it) {
                    // 个人信息
                    activity?.startActivity(Intent(activity, PersonalInfoActivity::class.java))
                } else if (llWallet == it) {
                    // In points mode the wallet row opens points directly, with no password step.
                    if(IntExtKt.instance.isPointsMode){
                        MyPointsActivity.start(activity)
                    } else{
                        // 我的钱包
                        refreshWalletData()
                    }
                } else if (tvDiagnosis == it) {
                    // 我的问诊
                    activity?.let { ia -> DiagnosisOrderListActivity.start(ia, 1) }
                } else if (tvFastRecipe == it) {
                    activity?.startActivity(Intent(activity, MorderListActivity::class.java))
                } else if (tvReserve == it) {
                    // 我的预约
                    activity?.startActivity(Intent(activity, ReserveActivityListActivity::class.java))
                } else if (tvService == it) {
                    ServiceOrderActivity.start(activity)
                } else if (tvKefuPhone == it) {
                    // 展示客服电话
                    KefuCallHelper.showCallTips(activity, null)
                }
            }
        }
    }

    /**
     * Refreshes on each resume, so profile edits or organization changes made in other screens
     * show when the user returns.
     */
    override fun onResume() {
        super.onResume()
        observeUserInfo()
        loadTopMenuData()
    }

    /**
     * Starts the wallet flow; the answer is handled by the checkPasswordSettingState observer.
     */
    private fun refreshWalletData() {
        showLoading()
        walletViewModel.checkPasswordSetting()
    }

    private fun showPayPasswordInput() {
        activity?.let { ia -> InputPayPasswordActivity.start(ia, "wallet") }
    }

    private fun observeUserInfo() {
        // Each result is passed to saveUserBean; the LiveData comes from DoctorInfoViewModel.
        userInfoViewModel.getDoctorInfo().observe(this) {
            saveUserBean(it)
        }
    }

    /**
     * Values that are not UserBean, such as null, are ignored. A UserBean is saved before the
     * event is posted, so the handler's bindUserInfo reads the new data.
     */
    private fun saveUserBean(userBean: Any?) {
        if (userBean is UserBean) {
            AppInitializer.saveUser(userBean)
            EventBus.getDefault().post(UserInfoUpdateEvent())
        }
    }

    /**
     * Passes the menus the adapter holds now and replaces them with the list getOrgDeployInfo
     * returns. The coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
     * destroyed first.
     */
    private fun loadTopMenuData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val newMenuList = orgDeployViewModel.getOrgDeployInfo(topMenuAdapter.data)
            topMenuAdapter.setNewData(newMenuList)
        }
    }

    /**
     * Both grids get the same spacing and the shared itemClickListener.
     */
    private fun setupMenuRecyclers() {
        viewBinding.run {
            rvMineMenu.addItemDecoration(SpaceItemDecoration(5f, 30f, 0))
            rvMineMenu.adapter = topMenuAdapter
            topMenuAdapter.onItemClickListener = itemClickListener

            rvMineMenuOther.addItemDecoration(SpaceItemDecoration(5f, 30f, 0))
            rvMineMenuOther.adapter = otherMenuAdapter
            otherMenuAdapter.onItemClickListener = itemClickListener
        }
    }

    private fun fetchOrgQrCode() {
        showLoading()
        // The callback takes the fragment lifecycle, and ApiCallback receives it with each call.
        ApiClient.getService().getOrgQrCode(AppInitializer.doctorId).enqueue(object : ApiCallback<OrzSelectBean>(lifecycle) {
            override fun onSuccess(response: BaseResponse<OrzSelectBean>?) {
                hideLoading()
                // If the response or its data is null, the loading is hidden and nothing opens.
                if (response?.data != null) {
                    QrCodeCardActivity.start(activity, true)
                }
            }

            // Status 20101 shows the server message in a dialog, and returning true skips the
            // default error handling. Every other error goes to the base class.
            override fun shouldSkipError(t: Throwable): Boolean {
                if (t is ApiException) {
                    if (t.status == 20101) {
                        DialogHelper.showMessageDialog("", t.msg, "关闭") {

                        }
                        return true
                    }
                }
                return super.shouldSkipError(t)
            }
        })
    }

    /**
     * Does nothing while no user is cached.
     */
    private fun bindUserInfo() {
        AppInitializer.userBean?.let {
            viewBinding.run {
                Glide.with(ivHeadIcon).load(it.docPhoto).apply(GlideOptions.placeholderOf(R.drawable.ic_default_doctor)).into(ivHeadIcon)

                // Falls back to nickName when realName is null or empty.
                txtName.text = if (TextUtils.isEmpty(it.realName)) it.nickName else it.realName

                txtDocLevel.text = it.titleName

                tvSanjia.text = HospitalType.getName(it.organizationLevel)
                // Joins the organization and department names with a hyphen, so "A" and "B" show
                // as "A-B".
                tvDoctorOrz.text = AppInitializer.orgInfo.organizationName + "-" + AppInitializer.orgInfo.deptName
            }
        }
    }


}
