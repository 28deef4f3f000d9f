/* Stand-in for the game's C++ (the engine and the game), which is not here: an empty library that System.loadLibrary("cocos2dcpp") can load. */
