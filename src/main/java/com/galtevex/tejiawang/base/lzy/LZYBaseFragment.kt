package com.galtevex.tejiawang.base.lzy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base fragment that inflates its view binding in onCreateView and runs initViews once the view
 * exists, so subclasses may use binding and viewLifecycleOwner there.
 */
abstract class LZYBaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set anew in each onCreateView; reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun initViews()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to
        // container.
        binding = getBindingInflater().invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
