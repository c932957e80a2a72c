/*
 * Hosts a Compose settings screen inside a fragment and wires it to a view model in an intent,
 * state and side-effect pattern. The view model's uiState drives SettingsScreen, and user actions
 * from the screen go back through dispatch as intents. One-off side effects are collected while
 * the view is started and are turned into navigation, dialogs, toasts and login launches. Two
 * result launchers report back to the view model when the user returns from login. A Load intent
 * is sent once the view is created, and a Refresh intent is sent on every resume.
 */
package com.torlanix.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torlanix.R
import com.torlanix.base.retrofit.ApiErrorHandler
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.RouterUtils
import com.torlanix.base.router.args.IsFrom
import com.torlanix.base.router.args.LocationRefereeListFragmentArgs
import com.torlanix.base.router.args.contentRedirect
import com.torlanix.base.utils.ContextUtils
import com.torlanix.base.utils.DownloadController
import com.torlanix.base.utils.ImageLoader
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.dialog.DialogUtils
import com.torlanix.core.login.LoginStatusHelper
import com.torlanix.nineyirouter.routeargs.argsgen.NyRouteDestinations
import com.torlanix.routeargs.argsgen.LocationRefereeListFragmentEntryObj
import com.torlanix.settings.compose.SettingsScreen
import com.torlanix.settings.debug.DebugDialog
import com.torlanix.settings.mvi.SettingsIntent
import com.torlanix.settings.mvi.SettingsSideEffect
import com.torlanix.theme.setThemedContent
import com.torlanix.utils.ActivityNavUtils
import com.torlanix.utils.AppRater
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SettingsFragment : ActionBarFragment() {

    /**
     * The view model is created lazily on first access, through a factory that is handed the
     * application context rather than the activity's.
     */
    private val viewModel by viewModels<SettingsViewModel> { createViewModelFactory() }

    /**
     * Launchers are registered as property initializers, so registration happens before the
     * fragment is created, as registerForActivityResult requires. The result code and data are
     * ignored, so any return from login dispatches the intent.
     */
    private val loginForNotificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.dispatch(SettingsIntent.ReturnedFromLoginForNotification)
    }

    private val loginForRefereeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Because the activity result is ignored, success is judged by reading the login status at
        // the moment of return, so a cancelled login is reported as not logged in.
        viewModel.dispatch(SettingsIntent.RefereeReturnedFromLogin(LoginStatusHelper.isLoggedIn()))
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return SettingsViewModelFactory(requireContext().applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the hidden debug item is not
        // added.
        setHasOptionsMenu(true)
        setActionBarTitle(R.string.actionbar_title_setting)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setThemedContent {
                // Qualified: inside apply, a bare Content() is ComposeView's own and recurses.
                this@SettingsFragment.Content()
            }
        }
    }

    @Composable
    private fun Content() {
        // collectAsState recomposes SettingsScreen each time the view model emits a new state.
        val uiState by viewModel.uiState.collectAsState()
        SettingsScreen(
            uiState = uiState,
            onIntent = viewModel::dispatch,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is tied to the view's lifecycle, so it pauses while the view is below
        // STARTED and is cancelled when the view is destroyed. Dialogs and navigation therefore
        // run only while the fragment is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                // Errors while collecting side effects go to the shared API error handler
                try {
                    viewModel.sideEffect.collect { sideEffect ->
                        when (sideEffect) {
                            SettingsSideEffect.NavigateToLoginForNotification -> {
                                // Each login side effect uses its own launcher, so the return from
                                // login dispatches the matching intent for notifications or for
                                // the referee flow.
                                launchLogin(loginForNotificationLauncher)
                            }
                            SettingsSideEffect.NavigateToLoginForReferee -> {
                                launchLogin(loginForRefereeLauncher)
                            }
                            is SettingsSideEffect.NavigateToAppReferee -> {
                                // The employee flag comes from the side effect and is passed on
                                // into the destination's arguments.
                                navigateToAppReferee(sideEffect.isShowEmployee)
                            }
                            SettingsSideEffect.NavigateToSwitchNotificationLang -> {
                                ActivityNavUtils.navigateToNotificationLangSwitch(requireContext())
                            }
                            SettingsSideEffect.NavigateToPrivacy -> {
                                ActivityNavUtils.navigateToPrivacy(requireActivity())
                            }
                            SettingsSideEffect.NavigateToServiceAnnouncement -> {
                                ActivityNavUtils.navigateToServiceAnnouncement(requireActivity())
                            }
                            SettingsSideEffect.NavigateToLicenses -> {
                                ActivityNavUtils.navigateToLicenses(requireActivity())
                            }
                            SettingsSideEffect.NavigateToRateUs -> {
                                AppRater.openAppRating(requireActivity())
                            }
                            SettingsSideEffect.ShowUpdateAppDialog -> {
                                DialogUtils.showDialogWithButton(
                                    requireContext(),
                                    getString(R.string.setting_update_dialog_message),
                                    true,
                                    getString(R.string.setting_udpate_dialog_btn)
                                ) { _, _ ->
                                    val downloadController = DownloadController(requireActivity())
                                    // The download controller is created only when the user taps
                                    // the update button, not when the dialog is shown.
                                    downloadController.startDownload()
                                }
                            }
                            SettingsSideEffect.ShowNoUpdateDialog -> {
                                DialogUtils.showMessageDialog(
                                    requireContext(),
                                    getString(R.string.setting_no_update_dialog_message), null
                                )
                            }
                            SettingsSideEffect.ShowUpdateFailToast -> {
                                // This side effect is shown as an alert dialog. Touching outside
                                // it does not close it, so the user has to press OK.
                                AlertDialog.Builder(requireContext()).setMessage(getString(R.string.setting_network_disable_msg))
                                    .setPositiveButton(getString(R.string.ok), null).show()
                                    .setCanceledOnTouchOutside(false)
                            }
                            SettingsSideEffect.ShowCleanCacheToast -> {
                                // The image cache is cleared here in the fragment, and then the
                                // confirmation toast is shown.
                                ImageLoader.getInstance(requireActivity()).clearCache()
                                ContextUtils.showToast(requireActivity(), getString(R.string.setting_clear_temp_msg))
                            }
                            is SettingsSideEffect.ShowError -> {
                                // A side effect with a null message falls back to the generic
                                // system-busy string.
                                val message = sideEffect.message ?: getString(R.string.alert_system_busy)
                                ContextUtils.showToast(requireContext(), message)
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    // A cancellation, as when the view is destroyed, is not an error: pass it on.
                    throw e
                } catch (e: Throwable) {
                    ApiErrorHandler.handle(e)
                }
            }
        }
        // This runs on every view creation, including when the fragment comes back from the back
        // stack. Because onResume follows, the first display sends both Load and Refresh.
        viewModel.dispatch(SettingsIntent.Load)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.setting_menu, menu)
        val hiddenButton = menu.findItem(R.id.action_hidden)
        // findItem returns null if the inflated menu has no hidden item, and then no long-press
        // handler is set.
        if (hiddenButton != null) {
            // Long press on the hidden icon opens the debug dialog
            val dbgActionView = hiddenButton.actionView
            // If the item has no action view, or the view has no main_icon child, the long press
            // is not wired and nothing happens.
            val dbgIconImage = dbgActionView?.findViewById<View>(R.id.main_icon)
            dbgIconImage?.setOnLongClickListener {
                // The long press goes through onOptionsItemSelected, so the debug dialog is opened
                // by the same code as a menu selection. Returning true consumes the long press.
                onOptionsItemSelected(hiddenButton)
                true
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_hidden) {
            DebugDialog(requireActivity()).show()
            return true
        }
        // Every item other than the hidden one is passed to the base class.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The screen name is logged on every start, so returning to this screen logs it again.
        logScreenName(getString(com.torlanix.module.base.R.string.ga_screen_name_setting_page))
    }

    override fun onResume() {
        super.onResume()
        // Refresh runs on every resume, so the state is reloaded after the user comes back from
        // any screen launched here, such as login or privacy.
        viewModel.dispatch(SettingsIntent.Refresh)
    }

    /**
     * The login intent is built from the router's login destination and launched through the given
     * launcher, so its result reaches that launcher's callback.
     */
    private fun launchLogin(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(
            RouterUtils.createIntent(NyRouteDestinations.toLogin(), requireContext())
        )
    }

    private fun navigateToAppReferee(isShowEmployee: Boolean) {
        // The redirect targets the referee list by its entry key and carries its arguments as a
        // bundle, with IsFrom.ELSE as the origin. A LoginInterceptor is attached to this
        // navigation only.
        NyRouteDestinations.contentRedirect(LocationRefereeListFragmentEntryObj.key, LocationRefereeListFragmentArgs(isShowEmployee, IsFrom.ELSE).toBundle())
            .withInfo {
                addInterceptor(LoginInterceptor())
            }
            .navigate(requireContext())
    }
}
