package com.hd.rarzip
