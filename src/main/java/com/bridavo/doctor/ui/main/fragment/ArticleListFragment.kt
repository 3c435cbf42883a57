/*
 * Shows a short list of information articles of one type, with a link to the full list.
 * newInstance stores the type in the fragment arguments. initArgs sets up the list, its click
 * handling and an event hook, then loads the first five items through StudyViewModel. Tapping an
 * item opens its h5Url in a web view titled by type, and the more button opens the full list for
 * the same type. A bus event with code 21 reloads the list.
 */
package com.bridavo.doctor.ui.main.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.http.BaseVBFragment
import app.http.ViewClickUtils
import app.study.StudyViewModel
import decoration.SpaceItemDecoration2
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.information.InformationListBean
import com.bridavo.doctor.databinding.FragmentArticleListBinding
import com.bridavo.doctor.ui.healthy.StudyListActivity
import com.bridavo.doctor.ui.healthy.adapter.StudyListAdapter
import com.bridavo.doctor.widget.NormalWebViewActivity

class ArticleListFragment : BaseVBFragment<FragmentArticleListBinding>() {

    companion object {
        fun newInstance(infoType: Int): ArticleListFragment {
            val fragment = ArticleListFragment()
            val bundle = Bundle()
            bundle.putInt("infoType", infoType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<StudyViewModel>()

    private val adapter: StudyListAdapter by lazy {
        StudyListAdapter(ArrayList())
    }

    private val infoType: Int by lazy {
        // The fallback 1 applies only when there are no arguments; if arguments exist but lack the
        // key, getInt returns 0.
        arguments?.getInt("infoType") ?: 1
    }

    private val title: String by lazy {
        // Type 3 gets the first heading, and every other type gets the second, including the
        // fallback 1 and 0.
        if (infoType == 3) {
            "学习园地"
        } else {
            "典型医案"
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        viewBinding.rvList.let {
            it.addItemDecoration(
                SpaceItemDecoration2(
                    1,
                    1f,
                    ColorUtils.getColor(R.color.color_f1f1f1)
                )
            )
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position]?.also {
                NormalWebViewActivity.start(activity, it.h5Url, title)
            }
        }

        setEBEventHandler { event ->
            if (21 == event.code) {
                loadData()
            }
        }

        loadData()
    }

    override fun initListener() {
        super.initListener()
        ViewClickUtils.throttleClick(
            viewBinding.llMoreInfo
        ) {
            StudyListActivity.start(activity, infoType)
        }
    }

    private fun loadData() {
        // Each call registers another observer. A null result leaves the current rows in place,
        // and list entries that are not InformationListBean are dropped before display.
        viewModel.getInformationList(infoType, pageSize = 5).observe(this) { result ->
            if (result != null) {
                adapter.setNewData(
                    result.list?.filterIsInstance<InformationListBean>()
                        ?.toMutableList()
                )
            }
        }
    }

}
