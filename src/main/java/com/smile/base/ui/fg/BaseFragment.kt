/*
 * Abstract Fragment with no members, used as the shared root for these fragments.
 */
package com.smile.base.ui.fg

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
