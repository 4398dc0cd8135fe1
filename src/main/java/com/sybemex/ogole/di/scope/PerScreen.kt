package com.sybemex.ogole.di.scope

import javax.inject.Scope

/**
 * A scoping annotation to permit dependencies conform to the life of the screen.
 */
@Scope
@kotlin.annotation.Retention
annotation class PerScreen
