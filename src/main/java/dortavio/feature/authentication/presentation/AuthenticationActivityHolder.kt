/*
 * Hosts the authentication navigation graph and opens it at a destination id taken from the
 * launching intent. start puts that id and any extra bundle into the intent, and onCreate inflates
 * the graph, makes that id its start destination and passes the intent extras as the start
 * arguments. The companion also holds an app-level callback object that the screens use, for
 * example the login screen's contact-support link. After setup, repeatOnCreated runs in a
 * coroutine tied to the activity lifecycle.
 */
package dortavio.feature.authentication.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.singletons.AppCallbacks
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.feature.authentication.R
import dortavio.feature.authentication.presentation.viewmodel.AuthEventViewModel

@AndroidEntryPoint
class AuthenticationActivityHolder : AuthenticationActivityBase() {

  /**
   * viewModels() scopes this view model to the activity, so it survives configuration changes but
   * not the end of the activity.
   */
  val viewModel: AuthEventViewModel by viewModels()

  /**
   * Lazy, so the intent is read on first use rather than at construction. When the extra is
   * missing, the id falls back to authentication_graph_login.
   */
  private val startDestination: Int by lazy { intent.getIntExtra(START_DESTINATION, R.id.authentication_graph_login) }

  override fun onTitleChanged(title: String) {
    // The toolbar comes from activity_authentication_holder, so this must run after setContentView
    // in onCreate, or the !! throws.
    val toolbar: MaterialToolbar = findViewById(R.id.toolbar)!!
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      this.title = title
      setHomeAsUpIndicator(R.drawable.ic_arrow_back)
    }
  }

  override fun onOverlayChanged(overlay: Boolean) { }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // Sends the toolbar up arrow through the back dispatcher, so it follows the same path as a
      // system back press.
      onBackPressedDispatcher.onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun getFragmentContainerId(): Int = startDestination

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_authentication_holder)
    val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val navInflater = navHostFragment.navController.navInflater
    val graph = navInflater.inflate(R.navigation.authentication_graph)
    val navController = navHostFragment.navController
    // The start destination must be changed before setGraph, because setGraph navigates to the
    // start destination immediately.
    graph.setStartDestination(startDestination)
    // intent.extras carries the start_destination int and any bundle given to start, so all of
    // them reach the first screen as arguments.
    navController.setGraph(graph, intent.extras)

    lifecycleScope.launch {
      repeatOnCreated()
    }

  }

  companion object {
    private const val START_DESTINATION = "start_destination"

    fun start(context: Context, startDestination: Int, bundle: Bundle? = null) {
      val intent = Intent(context, AuthenticationActivityHolder::class.java).apply {
        putExtra(START_DESTINATION, startDestination)
        bundle?.let { putExtras(it) }
        // Without FLAG_ACTIVITY_NEW_TASK, startActivity from a non-activity context such as the
        // application would throw.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      context.startActivity(intent)
    }

    fun openSignInFragment(context: Context, bundle: Bundle? = null) = start(context, R.id.signInFragment, bundle)

    /**
     * This is shared by all instances and stays null until setAuthenticationOutputInterface is
     * called. Callers use ?., so their actions do nothing while it is unset.
     */
    var authenticationOutputInterface: AppCallbacks? = null
      private set

    fun setAuthenticationOutputInterface(authenticationOutputInterface: AppCallbacks) {
      this.authenticationOutputInterface = authenticationOutputInterface
    }
  }

}
