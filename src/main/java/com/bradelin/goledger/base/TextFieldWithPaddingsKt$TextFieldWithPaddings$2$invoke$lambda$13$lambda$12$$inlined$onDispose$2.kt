package com.bradelin.goledger.base
