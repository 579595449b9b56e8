/*
 * Fixed test-tag strings for onboarding screen elements, plus helpers that add a page number to a
 * fixed prefix.
 */
package com.zoho.assist.testing

object OnBoardScreenTestTags {
    val onBoardTitle = "onBoardTitle"
    val onBoardDescrition = "onBoardDescription"
    val onBoardImage_tablet = "onBoardImage_tablet"
    val onBoardImage_Mobile = "onBoardImage_Mobile"
    val signUpButton = "onBoardSignUpButton"
    val signUpButtonText = "onBoardSignUpButtonText"
    val haveAnAccountText = "haveAnAccountText"
    val signInButton = "onBoardSignInButton"
    val createAccountButton = "onBoardCreateAccountButton"

    /**
     * Index 2 gives "onBoard_CurrentPage_Indicator2", while getPageIndicatorTestTag uses a
     * different prefix, so the two tags never collide.
     */
    fun getCurrentIndicatorTestTag(indicator: Int) = "onBoard_CurrentPage_Indicator${indicator}"
    fun getPageIndicatorTestTag(indicator: Int) = "onBoard_Page_Indicator${indicator}"
}
