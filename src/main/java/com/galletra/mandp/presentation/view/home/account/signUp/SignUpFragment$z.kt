package com.galletra.mandp.presentation.view.home.account.signUp
