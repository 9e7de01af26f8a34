/*
 * Builds the contact screen from a plain layout wrapped as a ViewBinding, then wires every view in
 * initViews by id lookup. The question list fills asynchronously: GetHttpDataUtil.issuesList
 * replies with a list, its CTIHelpQuestionBean items become a QuestionAdapter, and tapping a row
 * opens an AlertDialog with that item's answer. The contact rows take their values from AppConst
 * and hand them to the clipboard, the dialer or a chat URI. The form is posted through
 * GetHttpDataUtil.afterSalesForm only when the feedback text is non-empty.
 */
package com.galtevex.tejiawang.ui.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.bean.dj.CTIHelpQuestionBean
import com.galtevex.tejiawang.databinding.ItemHelpQuestionBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.gyf.immersionbar.ktx.statusBarHeight

/**
 * Customer service: the common questions from the server (a tap shows the answer), a feedback
 * form, and the service e-mail, phone and QQ.
 */
class CTIContactCustomerServiceActivity : LZYBaseActivity<ViewBinding>() {

    /**
     * The layout has no generated binding class, so its root is wrapped as one and the views are
     * found by id once setContentView has run.
     */
    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_contact_customer_service_xx, null)
        // ViewBinding has a single method, getRoot, so this lambda returns the one root inflated
        // above every time it is called.
        return ViewBinding { root }
    }

    override fun initViews() {
        // Top padding equal to the status bar height moves all content below the bar.
        findViewById<View>(android.R.id.content).setPadding(0, statusBarHeight, 0, 0)
        findViewById<View>(R.id.toolbar_back).setOnClickListener(DebounceClickListener { finish() })

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is set only in onSuccess, so while the request runs, and after a failure,
        // the list has no adapter and shows no rows.
        GetHttpDataUtil.issuesList(object : GetHttpDataUtil.OnSuccessAndFaultListener {
            override fun onSuccess(t: Any) {
                // filterIsInstance keeps only CTIHelpQuestionBean elements: a reply of 5 entries
                // with one of another type gives 4 rows.
                val list = (t as ArrayList<*>).filterIsInstance<CTIHelpQuestionBean>()
                recyclerView.adapter = QuestionAdapter(list)
            }

            override fun onFault() {

            }
        })

        // The shown texts come from the same AppConst values that the copy, dial and chat actions
        // below use.
        findViewById<TextView>(R.id.contact_tv_email).text = AppConst.CONTACT_EMAIL
        findViewById<TextView>(R.id.contact_tv_mobile).text = AppConst.CONTACT_PHONE
        findViewById<TextView>(R.id.contact_tv_qq).text = AppConst.CONTACT_QQ

        findViewById<View>(R.id.contact_tv_copy_email).setOnClickListener(DebounceClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "email" is the clip's label; the clip text is the service address itself.
            clipboard.setPrimaryClip(ClipData.newPlainText("email", AppConst.CONTACT_EMAIL))
            Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show()
        })
        findViewById<View>(R.id.contact_tv_dial).setOnClickListener(DebounceClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConst.CONTACT_PHONE)))
        })
        findViewById<View>(R.id.contact_tv_pull_qq).setOnClickListener(DebounceClickListener {
            // When no installed app handles the chat URI, startActivity throws
            // ActivityNotFoundException, and this action shows a toast instead.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + AppConst.CONTACT_QQ)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "未安装QQ", Toast.LENGTH_SHORT).show()
            }
        })

        // The three fields are looked up once here and captured by the submit listener.
        val etFeedback = findViewById<EditText>(R.id.contact_et_backfeed)
        val etEmail = findViewById<EditText>(R.id.contact_et_email)
        val etMobileOrQq = findViewById<EditText>(R.id.contact_et_mobile_or_qq)
        findViewById<View>(R.id.contact_btn_submit_info).setOnClickListener(DebounceClickListener {
            // Trimming makes whitespace-only input such as "   " count as empty, which stops the
            // submit with a prompt.
            val feedback = etFeedback.text.toString().trim()
            if (feedback.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                return@DebounceClickListener
            }
            // Only the feedback is required; the email and phone-or-QQ values are sent trimmed and
            // may be empty strings.
            GetHttpDataUtil.afterSalesForm(
                feedback,
                etEmail.text.toString().trim(),
                etMobileOrQq.text.toString().trim(),
                object : GetHttpDataUtil.OnSuccessAndFaultListener {
                    override fun onSuccess(t: Any) {
                        Toast.makeText(this@CTIContactCustomerServiceActivity, "提交成功", Toast.LENGTH_SHORT).show()
                        // Only the feedback box is cleared on success; the contact fields keep
                        // their text for another submission.
                        etFeedback.setText("")
                    }

                    // On failure every field keeps its text, so the user can submit again.
                    override fun onFault() {
                        Toast.makeText(this@CTIContactCustomerServiceActivity, "提交失败", Toast.LENGTH_SHORT).show()
                    }
                })
        })
    }

    /**
     * One row per question; item_help_question has no place for the answer, so a tap shows it
     * in a dialog.
     */
    inner class QuestionAdapter(private val questions: List<CTIHelpQuestionBean>) :
        RecyclerView.Adapter<QuestionAdapter.MyViewHolder>() {

        /**
         * Holds the row binding so that onBindViewHolder reaches contactTvQuestion and
         * contactItemClFrame without any lookups.
         */
        inner class MyViewHolder(val binding: ItemHelpQuestionBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
                ItemHelpQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun getItemCount(): Int {
            return questions.size
        }

        /**
         * Each bind sets a new click listener that captures this row's bean, so a recycled holder
         * opens the question it now shows.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val question = questions[position]
            holder.binding.contactTvQuestion.text = question.question
            holder.binding.contactItemClFrame.setOnClickListener(DebounceClickListener {
                // Being an inner class, the adapter can build the dialog on the activity itself.
                AlertDialog.Builder(this@CTIContactCustomerServiceActivity)
                    .setTitle(question.question)
                    .setMessage(question.answer)
                    .setPositiveButton("知道了", null)
                    .show()
            })
        }
    }

    companion object {
        /**
         * Needs no extras, because initViews gathers everything the screen shows.
         */
        fun show(context: Context) {
            context.startActivity(Intent(context, CTIContactCustomerServiceActivity::class.java))
        }
    }
}
