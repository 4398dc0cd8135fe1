/*
 * Sets the game view model field of a GameActivity from a Dagger provider: injectMembers asks the
 * provider for a value and hands it to the static injectGameViewModel, which does the assignment.
 */
package com.sybemex.ogole.presentation.game;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  private final Provider<GameViewModel> gameViewModelProvider;

  public GameActivity_MembersInjector(Provider<GameViewModel> gameViewModelProvider) {
    this.gameViewModelProvider = gameViewModelProvider;
  }

  public static MembersInjector<GameActivity> create(
      Provider<GameViewModel> gameViewModelProvider) {
    return new GameActivity_MembersInjector(gameViewModelProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    // The provider is asked once per call, so injecting the same activity again overwrites the
    // field.
    injectGameViewModel(instance, gameViewModelProvider.get());
  }

  public static void injectGameViewModel(GameActivity instance, GameViewModel gameViewModel) {
    instance.gameViewModel = gameViewModel;
  }
}
