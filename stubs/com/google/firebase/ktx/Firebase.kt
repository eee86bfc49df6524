// Stand-in for the Firebase Kotlin entry point (no Firebase servers here).
package com.google.firebase.ktx

object Firebase
