// Stand-in for com.sadfxg.fasg.App, an Application base class from a library that no registry
// serves. What it adds to the app cannot be known from the code, so it is a plain Application that
// takes the int its subclass passes.
package com.sadfxg.fasg;

import android.app.Application;

public class App extends Application {
  public App(int value) {
  }
}
