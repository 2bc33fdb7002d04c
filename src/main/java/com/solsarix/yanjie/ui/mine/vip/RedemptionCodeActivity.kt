/*
 * Screen for entering and submitting a redemption code. `initView` restricts the characters the
 * field accepts and wires the listeners before creating the view model. The submit button is
 * enabled only while the field is non-empty. A click sends the code through
 * `MineViewModel.deleteItem`, and the reply arrives on `deleteResult`. On success, it shows a
 * toast, posts a `RedeemSuccessEvent` on EventBus and opens `MainActivity`. On error, it shows a
 * message chosen by error code.
 */
package com.solsarix.yanjie.ui.mine.vip

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.solsarix.yanjie.R
import com.solsarix.yanjie.core.base.result.DataResult
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity
import com.solsarix.yanjie.databinding.ActivityRedepmtionCodeBinding
import com.solsarix.yanjie.event.RedeemSuccessEvent
import com.solsarix.yanjie.ui.main.MainActivity
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel
import com.solsarix.yanjie.utils.InputTransformation
import com.solsarix.yanjie.utils.ToastUtils
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import com.jakewharton.rxbinding2.widget.RxTextView

class RedemptionCodeActivity : BaseBindingActivity<ActivityRedepmtionCodeBinding>() {

    /**
     * Assigned in `initViewModel`; the submit click reads it, which is only possible after
     * `initView` has run to the end.
     */
    private lateinit var mineViewModel: MineViewModel

    companion object {
        /**
         * Takes no extras; the screen needs nothing from its caller.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, RedemptionCodeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        setSupportActionBar(binding.toolbar)
        // Only letters, digits and '-' may be typed into the code field
        binding.codeInput.filters = arrayOf(InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            when {
                // The regex is tested on the whole inserted `source`, not just `start..end`.
                // Returning "" drops the whole insertion, while null keeps it. Pasting "AB-12" is
                // kept, but "AB 12" is dropped entirely because of the space. A deletion has an
                // empty `source`, which fails `+`, so "" is returned and the deletion still goes
                // through.
                !Pattern.compile("[0-9a-zA-Z-]+").matcher(source.toString()).matches() -> ""
                else -> null
            }
        })
        // A transformation method only changes how text is displayed; `codeInput.text` read on
        // submit is still the typed characters.
        binding.codeInput.transformationMethod = InputTransformation()
        initListener()
        initViewModel()
    }

    private fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.deleteResult.observe(this, ::handleRedeemResult)
    }

    private fun handleRedeemResult(result: DataResult<*>) {
        // The base class handles the result first; states that are neither success nor error are
        // handled only there.
        handleResult(result)
        when {
            result.isSuccess() -> {
                ToastUtils.showToast(getString(R.string.app_redeem_code_active_success))
                EventBus.getDefault().post(RedeemSuccessEvent())
                MainActivity.start(this)
            }

            result.isError() -> {
                ToastUtils.showToast(
                    when (result.errorCode) {
                        // Error code 201 is shown as a format-error message; any other code shows
                        // the server's `message`.
                        201 -> getString(R.string.app_redemption_code_format_error)
                        else -> result.message
                    }
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // `textChanges` emits the current text on subscribe, so the button starts disabled when
        // the field is empty.
        RxTextView.textChanges(binding.codeInput).subscribe {
            binding.submitButton.isEnabled = !TextUtils.isEmpty(it)
        }

        binding.submitButton.setOnClickListener {
            // The code is read at click time, so it reflects the latest edit.
            val inviteCode = binding.codeInput.text.toString()
            mineViewModel.deleteItem(inviteCode)
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityRedepmtionCodeBinding {
        return ActivityRedepmtionCodeBinding.inflate(inflater)
    }
}
