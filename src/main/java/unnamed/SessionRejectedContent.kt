package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import com.zoho.assist.app.mobile.ZAssistActivity

/**
 * The onboarding screen (body of ZAssistScreenKey$OnBoardScreen) for a user who is not signed in:
 * a carousel of the pages in the view model's state with one dot per page, "Create account"
 * (sign-up) and "Sign in". The view model's effects are carried out here: a sign-in or sign-up
 * route opens the matching page ([onSignIn], [onSignUp]); once the signed-in user is loaded
 * the screen is closed with [onDismiss], onto the email verification screen when the address is
 * not verified; a failed load signs the user out and closes it ([onLogout]); a failed sign-in
 * shows its message.
 */
@Composable
fun SessionRejectedContent(
    viewModel: OnBoardingViewModel,
    onLogout: () -> Unit,
    onDismiss: () -> Unit,
    onSignIn: () -> Unit,
    onSignUp: () -> Unit,
    modifier: Modifier?,
) {
    val state by viewModel.stateFlow.collectAsState()
    var failureMessage by remember { mutableStateOf<String?>(null) }
    val navigator = (LocalContext.current as? ZAssistActivity)?.navigator

    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { effect ->
            when (effect) {
                SignInRoute -> onSignIn()
                SignUpRoute -> onSignUp()
                is AuthFailureAction -> failureMessage = effect.message
                OnBoardingDestination.Home -> onDismiss()
                // An unverified address: onboarding closes onto the e-mail verification screen.
                OnBoardingDestination.EmailVerification -> {
                    onDismiss()
                    navigator?.let { NavigationActions2(it, 26.toByte()).invoke() }
                }
                is OnBoardingDestination.Error -> {
                    failureMessage = effect.message
                    onLogout()
                }
            }
        }
    }

    val pagerState = rememberPagerState(initialPage = state.pageIndex) { state.pages.size }
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
            val page = state.pages[index]
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Image(painter = painterResource(page.image), contentDescription = null, modifier = Modifier.size(240.dp))
                Spacer(Modifier.height(24.dp))
                Text(stringResource(page.title), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
                Spacer(Modifier.height(12.dp))
                Text(stringResource(page.description), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(vertical = 16.dp)) {
            repeat(state.pages.size) { index ->
                val color = if (index == pagerState.currentPage) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
                Box(Modifier.size(8.dp).background(color, CircleShape))
            }
        }
        failureMessage?.let {
            Text(it, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center, modifier = Modifier.padding(bottom = 8.dp))
        }
        if (state.isLoading || state.isGoogleLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        } else {
            Button(onClick = { viewModel.dispatch(SignUpTapAction) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.on_board_create_account))
            }
            TextButton(onClick = { viewModel.dispatch(SignInTapAction) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.on_board_already_an_account) + " " + stringResource(R.string.app_common_sign_in_text))
            }
        }
    }
}
