/*
 * Three constants, MODE_1 to MODE_3, with ordinals 0 to 2 and no fields.
 */
package com.zoho.assist.model.base

enum class SignUpPageType(){

    MODE_1,
    MODE_2,
    MODE_3

}
