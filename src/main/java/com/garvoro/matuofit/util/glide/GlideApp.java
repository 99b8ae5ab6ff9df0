/*
 * Static entry point that forwards every call to Glide. The with overloads cast Glide's request
 * manager to GlideRequests, so the app's requests return the app's own request and option types.
 * Every method here is a direct delegate with no state of its own.
 */
package com.garvoro.matuofit.util.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * The entry point of this app's generated Glide API (Glide's annotation processor writes this class
 * from the app's {@code @GlideModule}, {@link UnsafeOkHttpGlideModule}): the same calls as
 * {@link Glide}, with request managers typed as {@link GlideRequests}.
 */
public final class GlideApp {
  /**
   * Private so the class can't be instantiated; every member is static.
   */
  private GlideApp() {
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    // Glide returns null here when no cache directory is available, so callers must check the
    // result.
    return Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  @NonNull
  public static Glide get(@NonNull Context context) {
    // Returns the process-wide Glide singleton, creating it on first use with the app's module
    // configuration.
    return Glide.get(context);
  }

  /**
   * Replaces the singleton outright, which is meant for tests only.
   */
  @Deprecated
  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Builds the singleton from a custom GlideBuilder. It has effect only if no Glide instance
    // exists yet.
    Glide.init(context, builder);
  }

  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }

  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    // Releases the singleton so tests can start again with a fresh instance.
    Glide.tearDown();
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast holds only when Glide's request manager factory produces GlideRequests; any other
    // factory makes these calls throw ClassCastException.
    return (GlideRequests) Glide.with(context);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    // The deprecated overloads accept the framework Activity and Fragment types, without the
    // AndroidX lifecycle support that the FragmentActivity and AndroidX Fragment overloads use.
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    // Ties the request's lifecycle to the Fragment or Activity that holds the view, falling back
    // to the application when neither is found.
    return (GlideRequests) Glide.with(view);
  }
}
