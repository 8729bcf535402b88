/*
 * Declares an empty abstract base type that has no members or behaviour.
 */
package com.garvarel.adx.activity;

public abstract class BaseAdxActivity {
}
