package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zoho.assist.R
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/** Compose helpers and small screens called by name from the app's Java and Kotlin screens. */
object UiSupport {

    /** The plan label last cached for the upgrade link (AudioActions kind 3); cleared by DisposableAction2 code 3. */
    @JvmField
    var cachedLabel: String? = null

    /** Null-safe equality (Intrinsics.areEqual). */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** rememberSaveable(inputs, saver, init): the value survives recreation through [saver]. */
    @JvmStatic
    @Composable
    fun rememberSavedValue(inputs: Array<Any?>, saver: Saver<Any, out Any>, init: () -> Any): Any =
        rememberSaveable(*inputs, saver = saver, init = init)

    /** rememberSaveable(inputs, init) with the default saver. */
    @Composable
    fun <T : Any> rememberSaved(inputs: Array<Any>, init: () -> T): T =
        rememberSaveable(*inputs, init = init)

    /**
     * The subscription screen (body of ZAssistScreenKey$InAppPurchaseScreen and, with
     * [isConnected], of ZAssistScreenKey$SubscriptionDetailsScreen): the current subscription's
     * details when [isConnected], otherwise the plans to pick from with the total and the buy
     * button; then the legal note and the terms, privacy and pricing links. The view model's
     * events are carried out here: a purchase flow is started with the billing manager, links are
     * opened in the browser, messages are shown.
     */
    @Composable
    fun purchaseScreen(navigateBack: () -> Unit, isConnected: Boolean = false) {
        val viewModel = koinViewModel<SubscriptionViewModel>()
        val billing = koinInject<BillingManager>()
        val state by viewModel.stateFlow.collectAsState()
        val context = LocalContext.current
        var message by remember { mutableStateOf<String?>(null) }

        LaunchedEffect(viewModel) {
            viewModel.effects.collect { event ->
                when (event) {
                    is SubscriptionEvent.ErrorMessage -> message = event.message
                    is SubscriptionEvent.WebFallback -> message = event.message
                    is SubscriptionEvent.OpenUrl -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                    is SubscriptionEvent.LaunchFlow -> {
                        val status = billing.launchPurchaseFlow(context as Activity, event.productId)
                        if (status != PurchaseStatus.LAUNCHED) viewModel.dispatch(PurchaseFailedIntent(status))
                    }
                    is SubscriptionEvent.PurchaseSucceeded -> navigateBack()
                }
            }
        }

        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = navigateBack) { Text(stringResource(R.string.common_back)) }
                Text(stringResource(R.string.subscription_title), style = MaterialTheme.typography.titleLarge)
            }
            Spacer(Modifier.height(16.dp))
            if (state.isBillingUnavailable) {
                Text(stringResource(R.string.subscription_billing_unavailable), color = MaterialTheme.colorScheme.error)
                Spacer(Modifier.height(8.dp))
            }
            message?.let {
                Text(it, color = MaterialTheme.colorScheme.error)
                Spacer(Modifier.height(8.dp))
            }
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else if (state.loadFailed) {
                Button(onClick = { viewModel.dispatch(RetryIntent) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.common_retry))
                }
            } else if (isConnected) {
                Text(state.userName, style = MaterialTheme.typography.titleMedium)
                Text(state.userEmail, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(12.dp))
                state.detailRows.forEach { row -> Text(listOfNotNull(row.value, row.subValue).joinToString(" · ")) }
                state.renewalDate?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            } else {
                state.plans.forEach { plan ->
                    OutlinedCard(
                        onClick = { viewModel.dispatch(PlanSelectedIntent(plan.accessMode)) },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    ) {
                        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = plan.isSelected, onClick = { viewModel.dispatch(PlanSelectedIntent(plan.accessMode)) })
                            Column(modifier = Modifier.weight(1f)) {
                                Text(plan.name + "  " + plan.tierTag, style = MaterialTheme.typography.titleMedium)
                                Text(plan.description, style = MaterialTheme.typography.bodySmall)
                            }
                            Text(plan.price + plan.period)
                        }
                    }
                }
                Spacer(Modifier.height(12.dp))
                Text(state.totalLabel, style = MaterialTheme.typography.titleMedium)
                Text(state.billingNote, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(12.dp))
                if (state.isPurchasing) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                } else {
                    Button(onClick = { viewModel.dispatch(BuyIntent) }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.subscription_buy))
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.subscription_legal_disclaimer), style = MaterialTheme.typography.bodySmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { viewModel.dispatch(OpenTermsIntent) }) { Text(stringResource(R.string.subscription_terms)) }
                TextButton(onClick = { viewModel.dispatch(OpenPrivacyIntent) }) { Text(stringResource(R.string.subscription_privacy)) }
                TextButton(onClick = { viewModel.dispatch(OpenPricingIntent) }) { Text(stringResource(R.string.subscription_pricing)) }
            }
        }
    }

    /** A page shown in a WebView under a bar with [title] and a back button (body of ZAssistScreenKey$ZAssistWebViewScreen). */
    @Composable
    fun webViewScreen(title: String, url: String, navigateBack: () -> Unit, modifier: Modifier?) {
        Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = navigateBack) { Text(stringResource(R.string.common_back)) }
                Text(title, style = MaterialTheme.typography.titleMedium)
            }
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        webViewClient = WebViewClient()
                        loadUrl(url)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    /** [rememberSavedValue] under the name the Java screens call (date and time pickers, tab bars). */
    @JvmStatic
    @JvmName("rememberSaveable")
    @Composable
    fun rememberSaveableValue(inputs: Array<Any?>, saver: Saver<Any, out Any>, init: () -> Any): Any =
        rememberSavedValue(inputs, saver, init)

    /**
     * material3 Scaffold in the argument order of its compiled form, as the Java screens call it
     * (slots are the callers' composable lambdas, run with an explicit composer): colours as
     * packed values (0 or unspecified: the library default); a null slot is left empty. The
     * floating-action-button position is always the library default (End).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun scaffold(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposeContentRunner.invoke(composer) {
        val container = packedColor(containerColor) ?: MaterialTheme.colorScheme.background
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = { composeSlot(topBar) },
            bottomBar = { composeSlot(bottomBar) },
            snackbarHost = { composeSlot(snackbarHost) },
            floatingActionButton = { composeSlot(floatingActionButton) },
            containerColor = container,
            contentColor = packedColor(contentColor) ?: contentColorFor(container),
            contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        ) { padding ->
            @Suppress("UNCHECKED_CAST")
            (content as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, currentComposer, 0)
        }
    }

    /** Runs a caller's composable lambda (a compiled (Composer, Int) function) here; null draws nothing. */
    @Composable
    @JvmStatic
    fun composeSlot(slot: Any?) {
        @Suppress("UNCHECKED_CAST")
        (slot as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
    }

    /** A packed colour, or null for 0 and Color.Unspecified (the caller's default applies). */
    @JvmStatic
    fun packedColor(value: Long): Color? =
        if (value == 0L || value == Color.Unspecified.value.toLong()) null else Color(value.toULong())
}
