/*
 * Shows the policies and terms layout and binds it to an injected PoliciesAndTermsViewModel, which
 * is also the base view model that BaseActivity asks for.
 */
package com.sybemex.ogole.presentation.policiesandterms

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.sybemex.ogole.R
import com.sybemex.ogole.databinding.ActivityPoliciesAndTermsBinding
import com.sybemex.ogole.presentation.BaseActivity

import javax.inject.Inject

class PoliciesAndTermsActivity : BaseActivity() {

    lateinit var binding: ActivityPoliciesAndTermsBinding

    @Inject
    lateinit var viewModel: PoliciesAndTermsViewModel

    override fun getBaseViewModel(): PoliciesAndTermsViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_policies_and_terms
        )

        // Injection must come before binding.viewModel is set, because reading the lateinit
        // viewModel earlier throws.
        getScreenComponent().inject(this)

        binding.viewModel = viewModel
    }
}
