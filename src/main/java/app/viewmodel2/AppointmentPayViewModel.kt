/*
 * Drives the payment step for appointment pickup orders, where each sub-order is either delivered
 * or collected at a pharmacy. Each request runs on the IO dispatcher. LiveData builders and flows
 * emit response objects, and null signals failure or the end of the stream. Delivery may first
 * geocode the chosen address, then sends its coordinates to the server. Pickup sends the device
 * location instead. The merge helpers copy fees, prices and store details from a quote response
 * onto the sub-order beans of a previously loaded order detail, changing those beans in place.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.getApiService
import app.http.requestHttp
import app.util.LocationUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.bean.recipe.pay.UseExpressResp
import com.bridavo.doctor.bean.recipe.pay.UseSelfPharmacyBean
import com.bridavo.doctor.bean.recipe.pay.UseSelfPharmacyResp
import com.bridavo.doctor.bean.subscribeinquiry.AppointmentMorderDetailResp
import com.bridavo.doctor.bean.subscribeinquiry.AppointmentSubItemBean
import doctor.api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.net.URLEncoder

/**
 * 预约取药模式下-支付
 */
class AppointmentPayViewModel : BaseViewModel() {

    //<editor-fold desc="预约取药用户自己配送页面">
    /**
     * 预约取药 查看预约明细
     */
    fun loadAppointmentDetail(parentNo: String?): LiveData<Any?> = liveData(Dispatchers.IO) {
        // Observers receive the order detail first and then an address bean, so they must check
        // the type of each emitted value.
        requestHttp {
            getApiService().getAppointmentMorderDetail(hashMapOf("parentNo" to parentNo))
        }?.data?.let { morder ->
            val reqAddr = morder.pickUpProvinceCode.isNullOrBlank() || morder.pharmacyLatitude.isNullOrBlank()
            emit(morder)
            // The default shipping address is fetched when either the pickup province code or the
            // pharmacy latitude is blank, meaning the order has no usable store address yet.
            if (reqAddr) {
                // 预约取药需要先使用默认地址
                requestHttp {
                    getApiService().getDefaultShippingAddress()
                }?.data?.run {
                    // A default address whose name is blank is treated as no address, and nothing
                    // is emitted for it.
                    if (!name.isNullOrBlank()) {
                        emit(this)
                    }
                }
            } else {
                // 使用订单中的取货门店地址
                emit(AddressListBean().apply {
                    // The order's pickup contact and region fields are mapped onto an address
                    // bean, and the pharmacy coordinates are used as its location.
                    this.name = morder.pickUpShippingName
                    this.phone = morder.pickUpShippingMobile
                    this.provinceCode = morder.pickUpProvinceCode
                    this.cityCode = morder.pickUpCityCode
                    this.areaCode = morder.pickUpAreaCode
                    this.province = morder.pickUpProvince
                    this.city = morder.pickUpCity
                    this.area = morder.pickUpArea
                    this.address = morder.pickUpAddress
                    this.longitude = morder.pharmacyLongitude
                    this.latitude = morder.pharmacyLatitude
                })
            }
        }
        // A trailing null is emitted in every case, including when the detail request returns
        // nothing.
        emit(null)
    }

    /**
     * 确认使用配送上门
     */
    fun confirmUseExpress(map: Map<String, Any?>) = apiRequest {
        getApiService().confirmNewUseExpress(map)
    }

    /**
     * 确认使用到店自取
     */
    fun confirmUseSelf(map: Map<String, Any?>) = apiRequest {
        getApiService().confirmUseSelf(map)
    }
    //</editor-fold>

    //<editor-fold desc="配送上门">
    /**
     *  配送上门
     */
    fun useExpress(parentNo: String?, addressBean: AddressListBean): LiveData<Any?> = liveData(Dispatchers.IO) {

        // Geocoding runs when either coordinate is blank, using the concatenated province, city,
        // area and street text.
        if (addressBean.latitude.isNullOrBlank() || addressBean.longitude.isNullOrBlank()) {
            // 经纬度为空，先请求获取
            val address = "${addressBean.province}${addressBean.city}${addressBean.area}${addressBean.address}"
            // The address is URL-encoded as UTF-8 so that non-ASCII text survives in the query
            // string.
            val mapUrl = "https://apis.map.qq.com/ws/geocoder/v1/?address=${URLEncoder.encode(address, "UTF-8")}&key=$mapKey"
            requestHttp { ApiClient.getMapApi().geocode(mapUrl) }?.apply {
                // A non-zero status shows the service message, emits null and ends the builder
                // before useExpress is called.
                if (status != 0) {
                    ToastUtils.showShort(message)
                    emit(null)
                    return@liveData
                }
                // 获取到经纬度
                addressBean.longitude = result?.location?.lng
                addressBean.latitude = result?.location?.lat
            }
        }

        val map = HashMap<String, Any?>().apply {
            this["parentNo"] = parentNo
            this["provinceCode"] = addressBean.provinceCode
            this["cityCode"] = addressBean.cityCode
            this["areaCode"] = addressBean.areaCode
            this["longitude"] = addressBean.longitude
            this["latitude"] = addressBean.latitude

        }
        requestHttp {
            getApiService().useExpress(map)
        }?.data?.apply {
            // The address used is attached to the response so the observer can show it alongside
            // the quote.
            this.addressListBean = addressBean
            emit(this)
        } ?: emit(null)
    }


    /**
     * 使用定位
     */
    fun requestUseSelfWithLocation(parentNo: String?) = flow<UseExpressResp?> {
        // A null location means no fix or no permission; in that case the user sees a toast and
        // the flow emits null.
        val location = LocationUtils.getLocation()
        if (location != null) {
            val latitude = location.latitude.toString()
            val longitude = location.longitude.toString()
            val map = HashMap<String, Any?>().apply {
                this["parentNo"] = parentNo
                this["latitude"] = latitude
                this["longitude"] = longitude
            }
            requestHttp {
                getApiService().useSelf(map)
            }?.data?.run {
                // A value is emitted only when the response carries data; otherwise the flow
                // completes without emitting.
                emit(this)
            }
        } else {
            ToastUtils.showShort("获取定位失败，请检查权限后重试")
            emit(null)
        }
    }.catch {
        ToastUtils.showShort(it.message)
        emit(null)
    }.flowOn(Dispatchers.IO)

    /**
     * Returns null when resp or its subOrder is null. Otherwise each sub-order is matched by no,
     * and matches get the new fee and price in place. For example, sub-orders [A, B] with quote
     * items [B] return [A, B], where only B is updated.
     */
    fun attachExpressFees(resp: AppointmentMorderDetailResp?, useExpressResp: UseExpressResp): MutableList<AppointmentSubItemBean>? {
        return resp?.subOrder?.run {
            return@run ArrayList<AppointmentSubItemBean>(10).also { subOrder ->
                this.forEach { morder ->
                    useExpressResp.subitems?.firstOrNull { it.no == morder.no }?.run {
                        morder.logisticFee = logisticFee
                        morder.totalPrice = prescriptionPrice
                    }
                    subOrder.add(morder)
                }
            }
        }
    }

    /**
     * Resolved on first access, which is the first geocode request.
     */
    val mapKey by lazy { LocationUtils.mapKey() }

    /** 合并门店信息与价格到子订单 */
    fun mergeSubOrders(resp: AppointmentMorderDetailResp?, useExpressResp: UseExpressResp, bean: UseSelfPharmacyBean? = null): MutableList<AppointmentSubItemBean>? {
        // The bare return exits the whole function with the new list. Without a bean, every
        // matched sub-item takes the quoted store details. With a bean, only a sub-item whose
        // quoted pharmacyId equals the bean's pharmacyId takes the bean's store details.
        return resp?.subOrder?.run {
            return ArrayList<AppointmentSubItemBean>(10).also { subOrder ->
                this.forEach { subItem ->
                    useExpressResp.subitems?.firstOrNull { it.no == subItem.no }?.also {
                        if (bean == null) {
                            subItem.apply {
                                pharmacyNum = it.pharmacyNum
                                pharmacyName = it.pharmacyName
                                area = it.area
                                addressDetail = it.addressDetail
                                pharmacyId = it.pharmacyId
                                distance = it.distance
                            }
                        } else if (it.pharmacyId == bean.pharmacyId) {
                            subItem.apply {
                                pharmacyName = bean.pharmacyName
                                area = bean.area
                                addressDetail = bean.addressDetail
                                pharmacyId = bean.pharmacyId
                                distance = bean.distance
                            }
                        }
                        // The price difference and total are copied for every matched sub-item,
                        // whether or not its store details changed.
                        subItem.diffPrice = it.diffPrice
                        subItem.totalPrice = it.prescriptionPrice
                    }
                    subOrder.add(subItem)
                }
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="到店自取">
    /**
     * 查询到店自取配送可选取点列表
     */
    fun getPharmacyListWithLocation(no: String?) = flow<UseSelfPharmacyResp?> {
        // The request is keyed by "no", not "parentNo". This flow has no catch, so request
        // exceptions reach the collector.
        val location = LocationUtils.getLocation()
        if (location != null) {
            val latitude = location.latitude.toString()
            val longitude = location.longitude.toString()
            val map = HashMap<String, Any?>().apply {
                this["no"] = no
                this["latitude"] = latitude
                this["longitude"] = longitude
            }
            requestHttp {
                getApiService().listPharmacies(map)
            }?.data?.let {
                emit(it)
            }
        } else {
            // 提示定位失败
            ToastUtils.showShort("获取定位失败，请检查权限后重试")
            emit(null)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 到店自取-选择取药门店
     */
    fun selectedPharmacy(map: Map<String, Any?>): LiveData<Any> {
        // The selected store is sent as a caller-built map, and the result comes back through
        // apiRequest's LiveData.
        return apiRequest {
            getApiService().selectPharmacyForSelfUse(map)
        }
    }

    //</editor-fold>

}
