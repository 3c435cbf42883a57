/*
 * Holds the fixed menu data for the personal page: icon-and-title items, the main menu types in
 * the same order, and the secondary menus. getMineMenus copies the main type list and appends
 * BANK_MANAGE when IntExtKt reports that bank management is enabled, so the call itself never
 * grows the shared static list. The static lists are built once, when the class loads.
 */
package app.labels;

import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.main.MineMenuItemBean;
import com.bridavo.doctor.consts.MineMenu;

import java.util.ArrayList;
import java.util.List;

import app.IntExtKt;
import kotlin.collections.CollectionsKt;

public final class MinePageMenus {
    
    // 单例实例
    public static final MinePageMenus INSTANCE = new MinePageMenus();
    
    /**
     * 我的页面菜单项
     */
    public static final List<MineMenuItemBean> MINE_MENU_ITEMS;
    
    /**
     * 我的菜单类型列表
     */
    public static final List<MineMenu> MINE_MENUS;
    
    /**
     * 其他菜单列表
     */
    public static final List<MineMenu> OTHER_MENUS;
    
    static {
        // 初始化我的页面菜单项
        MINE_MENU_ITEMS = CollectionsKt.listOf(new MineMenuItemBean[]{
            new MineMenuItemBean(R.drawable.ic_my_patient, "我的患者"),
            new MineMenuItemBean(R.drawable.ic_mine_attention_me, "关注我的"),
            new MineMenuItemBean(R.drawable.ic_mine_recipe, "我的方案"),
            new MineMenuItemBean(R.drawable.ic_mine_medical_assistants, "我的医助"),
            new MineMenuItemBean(R.drawable.ic_mine_follow, "随访记录"),
            new MineMenuItemBean(R.drawable.ic_zhenshi_zx, "诊室设置"),
            new MineMenuItemBean(R.drawable.ic_mine_address, "收货地址")
        });
        
        // 初始化我的菜单类型列表
        MINE_MENUS = CollectionsKt.mutableListOf(new MineMenu[]{
            MineMenu.MINE_PATIENT,
            MineMenu.ATTENTION_ME,
            MineMenu.MINE_RECIPE,
            MineMenu.MINE_MEDICAL_ASSISTANTS,
            MineMenu.FOLLOW_RECORD,
            MineMenu.ZHEN_SHI_SETTING,
            MineMenu.MINE_ADDRESS
        });
        
        // 初始化其他菜单列表
        OTHER_MENUS = CollectionsKt.mutableListOf(new MineMenu[]{
            MineMenu.ORG_SHARE,
            MineMenu.USE_HELP,
            MineMenu.USER_PROTOCOL,
            MineMenu.PRIVACY_POLICY,
            MineMenu.COMPLAINT_REPORT,
            MineMenu.FEEDBACK
        });
    }
    
    /**
     * 其他菜单列表
     */
    public final List<MineMenu> getOtherMenus() {
        // Returns the shared mutable list itself, not a copy, so a caller's changes are seen by
        // every later caller.
        return OTHER_MENUS;
    }
    
    /**
     * 我的页面菜单列表
     */
    public final List<MineMenu> getMineMenus() {
        // A fresh copy of the shared static list, so the add below affects only this call's result.
        List<MineMenu> menus = new ArrayList<>(MINE_MENUS);
        // Read on every call, so the menu follows the current setting rather than a value fixed at
        // class load.
        boolean isSupportCrossPay = IntExtKt.INSTANCE.isBankManageEnabled();
        
        // 满足条件时添加银行管理菜单（只添加一次）
        if (isSupportCrossPay && !menus.contains(MineMenu.BANK_MANAGE)) {
            menus.add(MineMenu.BANK_MANAGE);
        }
        
        // The result is the seven base menus, with BANK_MANAGE added as an eighth when enabled.
        return menus;
    }
}
