/*
 * Empty final class with no members, fields or behavior of its own.
 */
package com.zoho.assist;

public final class AssistApplication_ComponentTreeDeps {
}
