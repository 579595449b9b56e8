/*
 * Renders the onboarding flow: a four-page swipeable carousel of title, description and image, a
 * row of page dots, and, when onBoardState.isSignIn is false, a create-account button and a
 * sign-in link. State arrives as OnBoardContract.State, and user taps go out as
 * OnBoardContract.Event through onBoardEvent. One-shot Effects from the flow are collected in a
 * coroutine and passed to the navigation or snackbar callbacks. A missing network replaces the
 * whole screen with NoNetworkScreen, and loading replaces it with LoadingScreen. PagerScreen draws
 * one page and switches sizes and spacing on isTablet.
 */
package com.zoho.assist.ui.compose.landing.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.assist.R
import com.zoho.assist.testing.OnBoardScreenTestTags
import com.zoho.assist.ui.compose.ui.theme.Zoho_assist_android_gradleTheme

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Keeps no state of its own apart from the pager position. The caller decides what is shown
 * through onBoardState and handles the events and effects, and isTablet lets one layout serve
 * phones and tablets.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnBoardScreen(
    isTablet: Boolean,
    onBoardState:OnBoardContract.State,
    onBoardEffectFlow: Flow<OnBoardContract.Effect>?,
    onBoardEvent: (OnBoardContract.Event) -> Unit,
    onBoardNavigation:(OnBoardContract.Effect.Navigation) -> Unit,
    onBoardShowSnackBar:(OnBoardContract.Effect.ShowSnackBar) -> Unit,
    modifier: Modifier = Modifier
){
    // The constant key means this effect starts once when the screen enters composition and is
    // cancelled when it leaves. It is not restarted on recomposition, so a different
    // onBoardEffectFlow passed in later is not collected.
    LaunchedEffect(key1 = "launch-listen-to-effects"){
        // When the flow is null, the safe calls skip both onEach and collect, so the effect ends
        // at once and no effects are handled. Otherwise collect() suspends for as long as the flow
        // emits, keeping this coroutine alive for the life of the screen.
        onBoardEffectFlow?.onEach { effect ->
            when(effect){
                is OnBoardContract.Effect.Navigation.OnBack -> {
                    // Navigation cases forward a matching effect to onBoardNavigation, and the
                    // caller performs the actual navigation.
                    onBoardNavigation.invoke(OnBoardContract.Effect.Navigation.OnBack)
                }
                is OnBoardContract.Effect.Navigation.OnBackWithResult -> {

                }
                is OnBoardContract.Effect.Navigation.OnSignInTapped -> {
                    onBoardNavigation.invoke(OnBoardContract.Effect.Navigation.OnSignInTapped)
                }
                is OnBoardContract.Effect.Navigation.OnSignUpTapped -> {
                    onBoardNavigation.invoke(OnBoardContract.Effect.Navigation.OnSignUpTapped)
                }
                is OnBoardContract.Effect.Navigation.OnVerifyCompleted -> {
                    // A new OnVerifyCompleted is built from the received effect's four fields, so
                    // the caller gets the same user details, analytics string, session key and
                    // digest.
                    onBoardNavigation.invoke(
                        OnBoardContract.Effect.Navigation.OnVerifyCompleted(
                            userDetailResponseModel = effect.userDetailResponseModel,
                            analyticsString = effect.analyticsString,
                            sessionKey = effect.sessionKey,
                            digest = effect.digest
                        )
                    )
                }
                is OnBoardContract.Effect.ShowSnackBar -> {
                    // Errors are forwarded with their message only, for the caller to show in a
                    // snackbar.
                    onBoardShowSnackBar.invoke(
                        OnBoardContract.Effect.ShowSnackBar(
                            errorMessage = effect.errorMessage
                        )
                    )
                }
                OnBoardContract.Effect.Navigation.OnBack -> TODO()
                OnBoardContract.Effect.Navigation.OnSignInTapped -> TODO()
                OnBoardContract.Effect.Navigation.OnSignUpTapped -> TODO()
            }
        }?.collect()
    }
    // The count of 4 must match the size of onBoardingPages and the repeat(4) in the indicator
    // row. A larger count would make onBoardingPages[page] throw IndexOutOfBoundsException.
    val pagerState = rememberPagerState(pageCount = {
        4
    })
    // List order is the swipe order, so page index 0 shows the first screen.
    val onBoardingPages = listOf(
        OnBoardingPage.OnBoardFirstScreen,
        OnBoardingPage.OnBoardSecondScreen,
        OnBoardingPage.OnBoardThirdScreen,
        OnBoardingPage.OnBoardFourthScreen
    )

    // Weight of the pager against the button column; the indicator row has no weight and keeps its
    // own height. On a phone that is not in sign-in mode the split is 5 against 1, so the pager
    // gets 5/6 of the leftover height; on a tablet it is 10 against 2.5, or 80%. When isSignIn is
    // true the button column is not composed, so the pager is the only weighted child and takes
    // all leftover height whatever its weight.
    val weightLyout = if(onBoardState.isSignIn) 7f else if(isTablet) 10f else 5f
    // Network is checked before loading, so when there is no network and isLoading is also true,
    // the no-network screen wins.
    if(!onBoardState.isNetworkAvailable){
        NoNetworkScreen()
    }else if(onBoardState.isLoading){
        LoadingScreen()
    }else{
        Column(
            modifier = modifier
                .fillMaxSize()
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .weight(weightLyout)
            ) {page ->
                PagerScreen(
                    isTablet = isTablet,
                    onBoardingPage = onBoardingPages[page]
                )
            }

            // One dot per page. The current page uses a separate drawable, and each dot gets a
            // test tag keyed by its index.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                repeat(4){iteration ->
                    if (pagerState.currentPage == iteration){
                        // The current dot has no side padding, unlike the other dots, which get
                        // 2.dp on each side.
                        Image(
                            painter = painterResource(id = R.drawable.ic_current_indicator),
                            contentDescription = "CURRENT_INDICATOR",
                            modifier = Modifier
                                .testTag(OnBoardScreenTestTags.getCurrentIndicatorTestTag(iteration))
                        )
                    }else{
                        val drawable = painterResource(id = R.drawable.ic_indicator)
                        Image(
                            painter = drawable,
                            contentDescription = "INDICATOR",
                            modifier = Modifier
                                .padding(start = 2.dp, end = 2.dp)
                                .testTag(OnBoardScreenTestTags.getPageIndicatorTestTag(iteration))
                        )
                    }
                }
            }

            // In sign-in mode only the carousel and the dots are shown.
            if(!onBoardState.isSignIn){
                val weightButtonsLyout = if(isTablet) 2.5f else 1f
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(weightButtonsLyout),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The same value is applied on both sides, so the button narrows
                    // symmetrically: 32.dp on phones and 120.dp on tablets.
                    val startPadding = if(!isTablet) 32.dp else 120.dp
                    // Tapping only reports OnSignUpTapped to onBoardEvent; the button does not
                    // navigate by itself.
                    Button(onClick = {
                        onBoardEvent.invoke(OnBoardContract.Event.OnSignUpTapped)
                    },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = startPadding, end = startPadding)
                            .testTag(OnBoardScreenTestTags.signUpButton),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary
                        )
                    ) {
                        Text(
                            text = stringResource(id = R.string.on_board_create_account),
                            modifier = Modifier
                                .testTag(OnBoardScreenTestTags.createAccountButton),
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 12.dp,
                                end = 16.dp
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.on_board_already_an_account),
                            modifier = Modifier
                                .testTag(OnBoardScreenTestTags.haveAnAccountText),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            textAlign = TextAlign.Center
                        )
                        // The interaction source is remembered so it survives recomposition.
                        // Together with LocalIndication, it gives the link the theme's default
                        // press feedback.
                        val interactionSource = remember { MutableInteractionSource() }
                        val indication = LocalIndication.current
                        // clickable comes before padding in the modifier chain, so the 2.dp start
                        // padding is part of the touch area.
                        Text(
                            text = stringResource(id = R.string.app_common_sign_in_text),
                            modifier = Modifier
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = indication
                                ) {
                                    onBoardEvent.invoke(OnBoardContract.Event.OnSignInTapped)
                                }
                                .padding(start = 2.dp)
                                .testTag(OnBoardScreenTestTags.signInButton),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

@Preview(device = Devices.PIXEL_TABLET)
@Composable
fun OnBoardScreenPreview(){
    Zoho_assist_android_gradleTheme {}
}

/**
 * Draws one carousel page from the resource ids in onBoardingPage: title, description and image,
 * centred in a column with 16.dp padding.
 */
@Composable
fun PagerScreen(
    isTablet: Boolean,
    onBoardingPage: OnBoardingPage,
    modifier: Modifier = Modifier
){
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = onBoardingPage.onBoardTitle),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(OnBoardScreenTestTags.onBoardTitle),
            fontSize = 24.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center
        )
        // Tablets get more space below the description, 80.dp against 32.dp on phones.
        val paddingBottom = if(isTablet) 80.dp else 32.dp
        Text(
            text = stringResource(id = onBoardingPage.onBoardDesc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = paddingBottom)
                .testTag(OnBoardScreenTestTags.onBoardDescrition),
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center
        )
        // On tablets the image gets a fixed 500.dp box. The 60.dp top padding comes after size in
        // the chain, so it falls inside that box and leaves a 500 by 440 dp area for the drawing.
        if(isTablet){
            Image(painter = painterResource(id = onBoardingPage.onBoardImage),
                contentDescription = "ON_BOARD_IMAGE",
                modifier = Modifier
                    .size(500.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 60.dp)
                    .testTag(OnBoardScreenTestTags.onBoardImage_tablet)
            )
        }else{
            // On phones the image fills whatever space the page column has left after the two
            // texts, less 32.dp above and below.
            Image(painter = painterResource(id = onBoardingPage.onBoardImage),
                contentDescription = onBoardingPage.onBoardImage.toString(),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 32.dp, bottom = 32.dp)
                    .testTag(OnBoardScreenTestTags.onBoardImage_Mobile)
            )
        }
    }
}

@Composable
@Preview(device = Devices.PIXEL_TABLET)
fun PagerScreen1Preview(){
    Zoho_assist_android_gradleTheme {}
}

@Composable
@Preview(device = Devices.PIXEL_TABLET)
fun PagerScreen2Preview(){
    Zoho_assist_android_gradleTheme {}
}

@Composable
@Preview(device = Devices.PIXEL_TABLET)
fun PagerScreen3Preview(){
    Zoho_assist_android_gradleTheme {}
}

@Composable
@Preview(device = Devices.PIXEL_TABLET)
fun PagerScreen4Preview(){
    Zoho_assist_android_gradleTheme {}
}
