// Stand-ins for Android-SpinKit's spinner styles (com.github.ybq.android.spinkit.style): each one
// is the shared Sprite spinner.
package com.github.ybq.android.spinkit.style

import com.github.ybq.android.spinkit.sprite.Sprite

class Circle : Sprite()

class FadingCircle : Sprite()

class RotatingCircle : Sprite()

class DoubleBounce : Sprite()

class ThreeBounce : Sprite()

class Pulse : Sprite()

class ChasingDots : Sprite()

class CubeGrid : Sprite()

class FoldingCube : Sprite()

class RotatingPlane : Sprite()

class WanderingCubes : Sprite()

class Wave : Sprite()

class MultiplePulse : Sprite()

class MultiplePulseRing : Sprite()

class PulseRing : Sprite()
